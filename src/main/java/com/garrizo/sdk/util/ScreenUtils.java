package com.garrizo.sdk.util;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public final class ScreenUtils {
    private ScreenUtils() {

    }

    /**
     * Density-independent pixels to pixels, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
