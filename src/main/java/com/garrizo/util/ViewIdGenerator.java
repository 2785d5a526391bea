package com.garrizo.util;

import android.view.View;

/**
 * Ids for views made in code.
 */
public class ViewIdGenerator {

    /**
     * A view id not used by aapt-generated ids and not returned before in this process.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
