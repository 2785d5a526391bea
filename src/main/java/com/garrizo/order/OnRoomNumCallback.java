/*
 * Callback through which a chosen room count is passed back as an int.
 */
package com.garrizo.order;

public interface OnRoomNumCallback {
    void onRoomNum(int roomNum);
}
