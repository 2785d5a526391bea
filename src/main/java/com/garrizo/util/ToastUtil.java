package com.garrizo.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts. A new toast replaces the one still on screen instead of queueing behind it.
 * A null context (e.g. a fragment after it was detached) shows nothing.
 */
public class ToastUtil {

    private static Toast sToast;

    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        // The application context keeps the held toast from holding on to an activity.
        Context appContext = context.getApplicationContext();
        sToast = Toast.makeText(appContext != null ? appContext : context, message, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(resId));
    }
}
