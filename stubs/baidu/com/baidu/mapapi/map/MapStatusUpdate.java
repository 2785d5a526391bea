// Stand-in for the Baidu map and location SDK (com.baidu.*): its map renderer and location device
// are native Android code, not served for this JVM. It records what the app puts on the map and
// draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A change of the map status: a new centre, a new zoom, or both.
 */
public class MapStatusUpdate {
    private final LatLng mTarget;
    private final float mZoom;

    MapStatusUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    /**
     * The status after this update: values this update does not set stay as they were.
     */
    MapStatus applyTo(MapStatus current) {
        return new MapStatus(mTarget != null ? mTarget : current.target,
                Float.isNaN(mZoom) ? current.zoom : mZoom);
    }
}
