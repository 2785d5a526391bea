package com.garrizo.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.garrizo.AppTest;
import com.garrizo.R;
import com.garrizo.apply.BusinessTravelPlanActivity;
import com.garrizo.apply.MyExamineAcitivity;
import com.garrizo.flight.ConditionActivity;
import com.garrizo.hotel.HotelSelectActivity;
import com.garrizo.login.LoginActivity;
import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.retrofit.throwable.PlatformApiError;
import com.garrizo.sdk.platform.service.AccountService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main page's tabs and home shortcuts, and logging out from the orders tab.
 */
public class MainPageTest extends AppTest {

    private static final int[] ICONS = {R.id.iv_home, R.id.iv_approve, R.id.iv_auth, R.id.iv_mine};

    @Test
    public void tabsSwitchByTapAndSwipeAndTheShortcutsOpenTheirScreens() {
        MainPageAcitivity main = login("zhangwei", "123456");
        // the tabs' lists (applications, over-standard orders, orders) loaded without a failure
        assertEquals("登录成功", toast());
        assertEquals(2, pages(fragment(main, MyApplyFragment.class)));
        assertEquals(2, pages(fragment(main, AuthPageFragment.class)));
        int[] tabs = {R.id.rl_home, R.id.rl_approve, R.id.rl_auth, R.id.rl_mine};
        for (int tab = 3; tab >= 0; tab--) {
            click(main, tabs[tab]);
            assertTab(main, tab);
        }
        for (int tab = 1; tab <= 3; tab++) {
            swipe(main, true);
            assertTab(main, tab);
        }
        swipe(main, false);
        assertTab(main, 2);
        click(main, R.id.rl_home);

        int[] shortcuts = {R.id.btn_inland_airticket, R.id.btn_internation_airticket, R.id.btn_train_ticket};
        int[] types = {1001, 1003, 1002};
        for (int i = 0; i < shortcuts.length; i++) {
            click(main, shortcuts[i]);
            assertEquals(types[i], next(main, ConditionActivity.class).getIntent().getIntExtra("type", 0));
            back();
        }
        click(main, R.id.btn_inland_hotel);
        next(main, HotelSelectActivity.class);
        back();
        click(main, R.id.btn_travel_business);
        next(main, BusinessTravelPlanActivity.class);
        back();
        click(main, R.id.btn_approval);
        next(main, MyExamineAcitivity.class);
    }

    @Test
    public void logOutEndsTheSessionOnTheServer() {
        MainPageAcitivity main = login("zhangwei", "123456");
        String token = User.getInstance().getToken();
        String key = User.getInstance().getKey();
        click(main, R.id.rl_mine);
        // Starting Login pauses the main page at once, which unregisters its logout receiver: the
        // main screens must be finished by then, with no turn of the looper in between.
        fragment(main, OrderListFragment.class).getView().findViewById(R.id.tv_right).performClick();
        assertTrue(main.isFinishing());

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), main.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        LoginActivity login = launch(LoginActivity.class, started);
        assertTrue(main.isDestroyed());
        assertFalse(login.isFinishing());
        assertEquals("", text(login, R.id.et_account));
        assertFalse(User.getInstance().isLogin());
        assertEquals("", User.getInstance().getToken());

        // The server no longer takes the old token.
        User.getInstance().setToken(token);
        User.getInstance().setKey(key);
        User.getInstance().setLogin(true);
        List<Throwable> refused = new ArrayList<>();
        AccountService.getService().getEmpList(1118483, "1").subscribe(response -> { }, refused::add);
        idle();
        assertTrue(refused.get(0) instanceof PlatformApiError);
        login("lina", "123456");
    }

    /** A logout that the server refuses, or that no network carries, keeps the session, and says so. */
    @Test
    public void refusedLogOutKeepsTheSession() throws IOException {
        MainPageAcitivity main = login("zhangwei", "123456");
        click(main, R.id.rl_mine);
        fragment(main, OrderListFragment.class).getView().findViewById(R.id.tv_right).performClick();
        Intent logout = shadowOf(main).getNextStartedActivity();
        offline(() -> launch(LoginActivity.class, logout));
        assertEquals("登出失败", toast());
        assertTrue(User.getInstance().isLogin());
        ShadowToast.reset();
        User.getInstance().setToken("unknown");
        launch(LoginActivity.class, logout);
        assertEquals("登出失败", toast());
        assertTrue(User.getInstance().isLogin());
        assertEquals("unknown", User.getInstance().getToken());
    }

    private static void assertTab(MainPageAcitivity main, int tab) {
        assertEquals(tab, ((ViewPager) main.findViewById(R.id.vp_frag_container)).getCurrentItem());
        for (int i = 0; i < ICONS.length; i++) {
            assertEquals(i == tab, main.findViewById(ICONS[i]).isSelected());
        }
    }

    /**
     * Drags a finger across the tab pager, to the left (next page) or to the right, over the tabs'
     * title bars (a tab's own inner pager takes the swipes made over it).
     */
    private static void swipe(Activity main, boolean toNext) {
        ViewPager pager = main.findViewById(R.id.vp_frag_container);
        // lets the pager settle first (a finger put down while it scrolls catches it where it is):
        // the frames a device would draw, each of which moves its scroll on
        for (int frame = 0; frame < 60; frame++) {
            pager.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        float y = 24 * main.getResources().getDisplayMetrics().density;
        float from = pager.getWidth() * (toNext ? 0.9f : 0.1f);
        float to = pager.getWidth() * (toNext ? 0.1f : 0.9f);
        long start = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, to, y, 0));
        idle();

    }

    /** The number of pages in a tab's own inner pager. */
    private static int pages(Fragment tab) {
        return ((ViewGroup) tab.getView().findViewById(R.id.vp_content)).getChildCount();
    }
}
