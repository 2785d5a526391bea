// Stand-in for the Baidu map and location SDK (com.baidu.*): its map renderer and location device
// are native Android code, not served for this JVM. It records what the app puts on the map and
// draws nothing.
package com.baidu.mapapi.map;

/**
 * Description of an overlay; BaiduMap.addOverlay turns it into the Overlay it keeps.
 */
public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
