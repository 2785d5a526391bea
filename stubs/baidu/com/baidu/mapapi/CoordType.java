// Stand-in for the Baidu map and location SDK (com.baidu.*): its map renderer and location device
// are native Android code, not served for this JVM. It records what the app puts on the map and
// draws nothing.
package com.baidu.mapapi;

/**
 * Coordinate system of the LatLng values the app passes in.
 */
public enum CoordType {
    GCJ02
}
