// Stand-in for the Baidu map and location SDK (com.baidu.*): its map renderer and location device
// are native Android code, not served for this JVM. It records what the app puts on the map and
// draws nothing.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Keeps the application context (BitmapDescriptorFactory.fromResource reads resources through it)
 * and the coordinate type.
 */
public class SDKInitializer {
    private static Context sContext;
    private static CoordType sCoordType;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    public static CoordType getCoordType() {
        return sCoordType;
    }

    /**
     * The context given to initialize; throws if the SDK was not initialised, as the real one
     * cannot load resources then either.
     */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("SDKInitializer.initialize has not been called");
        }
        return sContext;
    }
}
