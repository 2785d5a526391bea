// Stand-in for the Baidu map and location SDK (com.baidu.*): its map renderer and location device
// are native Android code, not served for this JVM. It records what the app puts on the map and
// draws nothing.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * An image for a marker or the location layer.
 */
public class BitmapDescriptor {
    private final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
