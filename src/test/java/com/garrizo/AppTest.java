package com.garrizo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrizo.login.LoginActivity;
import com.garrizo.main.MainPageAcitivity;
import com.garrizo.sdk.constant.GarrizoConfig;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server. The app's background work runs on
 * real threads that are counted, so that {@link #idle()} can wait until every answer is in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StandInServer server;
    private static final AtomicInteger busy = new AtomicInteger();
    private static final ExecutorService pool = Executors.newCachedThreadPool();
    private static final Scheduler background = Schedulers.from(task -> {
        busy.incrementAndGet();
        pool.execute(() -> {
            try {
                task.run();
            } finally {
                busy.decrementAndGet();
            }
        });
    });

    private static final Deque<ActivityController<?>> screens = new ArrayDeque<>();
    /** The crash handler that the app installed; tests replace it so that a crash fails the test. */
    protected static Thread.UncaughtExceptionHandler appCrashHandler;
    private static volatile Throwable crash;

    @Before
    public void startServer() throws Exception {
        screens.clear();
        appCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
        String given = System.getProperty("garrizo.server");
        if (given == null && server == null) {
            server = new StandInServer(0);
        }
        GarrizoConfig.Server = given != null ? given : server.url();
        RxJavaHooks.setOnIOScheduler(s -> background);
        RxJavaHooks.setOnNewThreadScheduler(s -> background);
        RxJavaHooks.setOnComputationScheduler(s -> background);
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    /** Runs the main looper (with its delayed tasks) until no call is in flight. */
    protected static void idle() {
        for (int i = 0, quiet = 0; quiet < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (crash != null) {
                throw new AssertionError("the app crashed", crash);
            }
            if (busy.get() > 0) {
                quiet = 0;
                if (i > 3000) {
                    throw new AssertionError("the app is still busy");
                }
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                quiet++;
            }
        }
    }

    /**
     * Creates, starts and resumes an activity of the intent, then waits for its calls. The screen
     * below it stops, as on a device (or is destroyed if it finished).
     */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<?> below = screens.peek();
        if (below != null) {
            if (below.get().isFinishing()) {
                screens.pop().pause().stop().destroy();
            } else {
                below.pause().stop();
            }
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        screens.push(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** Recreates the top screen, as turning the device does, and returns the new activity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T rotate() {
        ActivityController<?> top = screens.peek();
        top.recreate();
        idle();
        return (T) top.get();
    }

    /** Closes the finished top screen and brings back the one below it. */
    protected static void back() {
        screens.pop().pause().stop().destroy();
        if (!screens.isEmpty()) {
            screens.peek().restart().resume();
        }
        idle();
    }

    /** The activity that {@code from} started last, which must be of the class given, launched. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from, intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** Hands the result that the top screen finished with to the one below it, which comes back. */
    protected static void deliver() {
        ActivityController<?> target = screens.pop();
        ActivityController<?> caller = screens.peek();
        shadowOf(caller.get()).receiveResult(target.get().getIntent(), shadowOf(target.get()).getResultCode(),
                shadowOf(target.get()).getResultIntent());
        target.pause().stop().destroy();
        caller.restart().resume();
        idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Takes the step with the app's calls sent to a port where nothing listens, as with no network. */
    protected static void offline(Runnable step) throws IOException {
        String online = GarrizoConfig.Server;
        try (ServerSocket nothing = new ServerSocket(0)) {
            GarrizoConfig.Server = "http://localhost:" + nothing.getLocalPort();
        }
        step.run();
        GarrizoConfig.Server = online;
    }

    /** The main page's tab of the class given. */
    protected static <T extends Fragment> T fragment(MainPageAcitivity main, Class<T> cls) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Refreshes a tab twice at once, as its resume and its showing can. */
    protected static void refreshTwice(Fragment tab) {
        tab.setUserVisibleHint(true);
        tab.setUserVisibleHint(true);
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the day that many days after today in the calendar of a date picker. */
    protected static void tapDay(Activity picker, int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        CalendarPickerView calendar = picker.findViewById(R.id.calendar_view);
        calendar.scrollToDate(day.getTime());
        idle();
        View cell = dayCell(calendar, new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        assertNotNull("no day " + days, cell);
        cell.performClick();
        idle();
    }

    /** The calendar cell of a day of its month (its tag is the cell's descriptor, with getDate()). */
    private static View dayCell(View view, String date) {
        if (view instanceof CalendarCellView && ((CalendarCellView) view).isCurrentMonth()) {
            try {
                Method getDate = view.getTag().getClass().getMethod("getDate");
                getDate.setAccessible(true);
                return date.equals(new SimpleDateFormat("yyyy-MM-dd").format((Date) getDate.invoke(view.getTag()))) ? view : null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View cell = dayCell(((ViewGroup) view).getChildAt(i), date);
                if (cell != null) {
                    return cell;
                }
            }
        }
        return null;
    }

    /** Logs in through the Login screen and returns the main page that it opens. */
    protected static MainPageAcitivity login(String account, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_account, account);
        type(login, R.id.et_pwd, password);
        click(login, R.id.btn_login);
        return next(login, MainPageAcitivity.class);
    }

    /** The texts of the visible text views under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            String hint = ((TextView) view).getHint() == null ? "" : ((TextView) view).getHint().toString();
            if (!text.isEmpty() || !hint.isEmpty()) {
                texts.add(text.isEmpty() ? "[" + hint + "]" : text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
