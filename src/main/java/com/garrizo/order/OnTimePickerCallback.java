/*
 * Callback that delivers a picked time as separate hour and minute values.
 */
package com.garrizo.order;

public interface OnTimePickerCallback {
    void onTimePicker(int hour, int minutes);
}
