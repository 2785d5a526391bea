/*
 * Read-only policy record whose fields are filled from outside through package access or
 * reflection. Every getter returns its field as stored except getLevelId, which turns the text
 * LevelId into an int.
 */
package com.garrizo.sdk.entity;

import android.text.TextUtils;

public class TripPolicy {

    long PolicyId;
    long CorpId;
    int PolicyType;
    String PolicyCode;       //政策编码
    String PolicyValue;
    String LevelId;          //职等

    public long getPolicyId() {
        return PolicyId;
    }

    public long getCorpId() {
        return CorpId;
    }

    public int getPolicyType() {
        return PolicyType;
    }

    public String getPolicyCode() {
        return PolicyCode;
    }

    public String getPolicyValue() {
        return PolicyValue;
    }

    /**
     * Returns -1 when LevelId is null, empty or holds any non-digit such as a minus sign; "17"
     * gives 17 and "a1" gives -1. A digit string beyond int range still makes parseInt throw.
     */
    public int getLevelId() {
        if(!TextUtils.isEmpty(LevelId) && TextUtils.isDigitsOnly(LevelId)){
            return Integer.parseInt(LevelId);
        }else{
            return -1;
        }
    }

    public String getAreaSetId() {
        return AreaSetId;
    }

    String  AreaSetId;
    int    CreateBy;
    String CreateDate;
    String LastUpDate;
    long   LastUpBy;
    String Status;

    public int getCreateBy() {
        return CreateBy;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getLastUpDate() {
        return LastUpDate;
    }

    public long getLastUpBy() {
        return LastUpBy;
    }

    public String getStatus() {
        return Status;
    }
}
