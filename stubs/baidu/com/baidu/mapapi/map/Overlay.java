// Stand-in for the Baidu map and location SDK (com.baidu.*): its map renderer and location device
// are native Android code, not served for this JVM. It records what the app puts on the map and
// draws nothing.
package com.baidu.mapapi.map;

import android.os.Bundle;

/**
 * Something added to the map, with the extra info the app attached to it.
 */
public abstract class Overlay {
    private final Bundle mExtraInfo;

    Overlay(Bundle extraInfo) {
        mExtraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }
}
