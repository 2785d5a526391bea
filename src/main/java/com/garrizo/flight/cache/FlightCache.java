/*
 * Process-wide holder for the booking in progress: up to two flight segments, each with a chosen
 * cabin, plus the origin and destination city, airport code and date strings. Screens share it
 * through getCache, which lazily builds one instance. release drops that instance, so the next
 * getCache call starts from an empty object.
 */
package com.garrizo.flight.cache;

import com.garrizo.sdk.entity.CabinInfo;
import com.garrizo.sdk.entity.FlightInfo;

public class FlightCache {
    //待预订航班
    FlightInfo mSegmentOne;
    FlightInfo mSegmentTwo;
    //cabin
    CabinInfo mSegmentOneCabin;
    CabinInfo mSegmentTwoCabin;

    String sCity;
    String eCity;
    String eDate;
    String sDate;
    String eCode;
    String sCode;

    private FlightCache() {

    }

    /**
     * volatile makes a fully built instance visible to other threads before they see a non-null
     * reference, which the unlocked first check in getCache relies on.
     */
    private static volatile FlightCache cache;

    /**
     * Uses double-checked locking. The outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both passed the outer test from each creating an
     * instance.
     */
    public static FlightCache getCache() {
        if (cache == null) {
            synchronized (FlightCache.class) {
                if (cache == null) {
                    cache = new FlightCache();
                }
            }
        }
        return cache;
    }

    public void setSegmentOne(FlightInfo mSegmentOne) {
        this.mSegmentOne = mSegmentOne;
    }

    public void setSegmentTwo(FlightInfo mSegmentTwo) {
        this.mSegmentTwo = mSegmentTwo;
    }

    public FlightInfo getSegmentOne() {
        return mSegmentOne;
    }

    public FlightInfo getSegmentTwo() {
        return mSegmentTwo;
    }

    public String getSCity() {
        return sCity;
    }

    public void setSCity(String sCity) {
        this.sCity = sCity;
    }

    public String getECity() {
        return eCity;
    }

    public void setECity(String eCity) {
        this.eCity = eCity;
    }

    public String getsDate() {  return sDate;   }

    public void setSDate(String sDate) {   this.sDate = sDate; }

    public String getEDate() {   return eDate;    }

    public void setEDate(String eDate) {    this.eDate = eDate;  }

    public String getSCode() {return sCode;   }

    public void setSCode(String sCode) {  this.sCode = sCode;  }

    public String getECode() { return eCode;   }

    public void setECode(String eCode) {   this.eCode = eCode;  }

    public CabinInfo getSegmentOneCabin() {    return mSegmentOneCabin;
    }
    public void setSegmentOneCabin(CabinInfo mSegmentOneCabin) { this.mSegmentOneCabin = mSegmentOneCabin;  }
    public CabinInfo getSegmentTwoCabin() {    return mSegmentTwoCabin;   }
    public void setSegmentTwoCabin(CabinInfo mSegmentTwoCabin) {    this.mSegmentTwoCabin = mSegmentTwoCabin;   }
    /**
     * Clears only the four segment and cabin fields; the city, code and date strings stay on this
     * object. Any caller still holding the old reference keeps seeing them, while getCache hands
     * out a fresh instance.
     */
    public void release() {
        mSegmentOne = null;
        mSegmentTwo = null;
        mSegmentOneCabin = null;
        mSegmentTwoCabin = null;
        cache = null;
    }
}
