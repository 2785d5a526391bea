package com.garrizo.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are created and not yet destroyed, so that logout can close them. Used on
 * the main thread only.
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every held activity that is not an instance of the class kept. They stay held until
     * their onDestroy removes them.
     */
    public static void finishAllExcept(Class<? extends Activity> kept) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!kept.isInstance(activity) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
