/*
 * Drives the login and password-reset screens through AppTest's helpers (launch, type, click,
 * toast, next, offline) and judges each step by the toast shown, the activity started next and the
 * User singleton's state. The login test clears User first, so a session left by an earlier test
 * cannot make isLogin true. The reset test changes a shared account's password on the server and
 * restores it in a finally block, so later logins with the old password keep working. sendCode
 * captures System.out around the send-code tap and extracts the code from what was printed.
 */
package com.garrizo.login;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import com.garrizo.AppTest;
import com.garrizo.R;
import com.garrizo.flight.PolicyMatchHelper;
import com.garrizo.flight.util.CorpRateManager;
import com.garrizo.main.MainPageAcitivity;
import com.garrizo.sdk.cache.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in, remember me, and a forgotten password, on the Login and ForgetPwd screens
 * against the stand-in server.
 */
public class AccountTest extends AppTest {

    /** wangqiang's phone; the forgotten-password test sets his password back when it ends. */
    private static final String PHONE = "13800000003";

    @Test
    public void logInChecksTheFieldsThenLoadsTheUserAndTheirPolicies() throws IOException {
        // Without this clear, the isLogin assertions below could see a session left by an earlier
        // test rather than the result of this screen.
        User.getInstance().clear();
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.btn_login);
        // The fields are checked in order, account first, so with both empty only the account
        // toast appears.
        assertEquals(login.getString(R.string.account_cannot_null), toast());
        type(login, R.id.et_account, "lina");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.pwd_cannot_null), toast());
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.btn_login);
        // A known account with a wrong password: failure toast, no session and no screen started.
        assertEquals("登录失败", toast());
        assertFalse(User.getInstance().isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());

        // With no network the login fails as well, and says so.
        type(login, R.id.et_pwd, "123456");
        // Clears the recorded toasts so the failure toast asserted next must come from the offline
        // attempt, not from the wrong-password attempt above.
        ShadowToast.reset();
        offline(() -> click(login, R.id.btn_login));
        assertEquals("登录失败", toast());
        assertFalse(User.getInstance().isLogin());

        // The same credentials now succeed, so the offline failure left nothing behind that blocks
        // a later login.
        click(login, R.id.btn_login);
        assertEquals("登录成功", toast());
        next(login, MainPageAcitivity.class);
        User user = User.getInstance();
        assertTrue(user.isLogin());
        assertEquals("李娜", user.getUserName());
        assertEquals(10, user.getCorpId());
        assertEquals(2, user.getLevelId());
        assertFalse(user.isCompOrderPolicy_needappr());
        // Login also loads the policy helper: level 2, the level asserted above, maps to this
        // flight class standard.
        assertEquals("商务舱", PolicyMatchHelper.getInstance().getFltClassStandard(2, PolicyMatchHelper.PolicyType.FLIGHT));
        assertEquals(0, CorpRateManager.getInstance().getServiceFee("flt"));
    }

    @Test
    public void rememberMeFillsTheNextLoginOnlyWhenTicked() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_account, "zhangwei");
        type(login, R.id.et_pwd, "123456");
        // Ticking remember-me before logging in is what makes the next screen prefill both fields.
        click(login, R.id.remember_pwd);
        click(login, R.id.btn_login);
        next(login, MainPageAcitivity.class);
        // The stored value under "password" differs from what was typed, yet the next screen shows
        // the typed text, so it is converted back on load.
        assertNotEquals("123456", PreferenceManager.getDefaultSharedPreferences(login).getString("password", ""));

        // A fresh LoginActivity reads the saved values when it is created.
        LoginActivity again = launch(LoginActivity.class, new Intent());
        assertEquals("zhangwei", text(again, R.id.et_account));
        assertEquals("123456", text(again, R.id.et_pwd));
        assertTrue(((CheckBox) again.findViewById(R.id.remember_pwd)).isChecked());
        // Unticking and logging in again clears what was saved, as the third screen's empty fields
        // show.
        click(again, R.id.remember_pwd);
        click(again, R.id.btn_login);
        next(again, MainPageAcitivity.class);

        LoginActivity third = launch(LoginActivity.class, new Intent());
        assertEquals("", text(third, R.id.et_account));
        assertEquals("", text(third, R.id.et_pwd));
    }

    @Test
    public void forgottenPasswordIsReplacedWithTheCodeSent() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        // Checks run phone, then code, then new password, each stopping at the first empty field.
        click(forget, R.id.btn_confirm);
        assertEquals("手机号不能为空", toast());
        type(forget, R.id.et_account, "13899999999");
        click(forget, R.id.btn_confirm);
        assertEquals("验证码不能为空", toast());
        type(forget, R.id.et_verify_code, "123456");
        click(forget, R.id.btn_confirm);
        assertEquals("新密码不能为空", toast());
        // An unknown number gets no code printed, so sendCode returns null and the failure toast
        // appears.
        assertNull(sendCode(forget));
        assertEquals("获取手机验证码失败", toast());

        type(forget, R.id.et_account, PHONE);
        String code = sendCode(forget);
        assertEquals("获取手机验证码成功", toast());
        type(forget, R.id.et_new_pwd, "654321");
        // Appending a digit gives a code that differs from the one sent, so the change is refused
        // and the screen stays open.
        type(forget, R.id.et_verify_code, code + "0");
        click(forget, R.id.btn_confirm);
        assertEquals("修改密码失败", toast());
        assertFalse(forget.isFinishing());
        // The finally block restores the password whichever assertion fails, so other tests can
        // still log in with the original one.
        try {
            type(forget, R.id.et_verify_code, code);
            click(forget, R.id.btn_confirm);
            assertEquals("修改密码成功", toast());
            assertTrue(forget.isFinishing());
            // back returns to the login screen launched above, so its fields can be typed into
            // directly.
            back();
            type(login, R.id.et_account, "wangqiang");
            type(login, R.id.et_pwd, "123456");
            click(login, R.id.btn_login);
            // The old password no longer works after the change.
            assertEquals("登录失败", toast());
            type(login, R.id.et_pwd, "654321");
            click(login, R.id.btn_login);
            next(login, MainPageAcitivity.class);
        } finally {
            // A fresh reset screen requests its own code, since the one used above has already
            // served.
            ForgetPwdActivity reset = launch(ForgetPwdActivity.class, new Intent());
            type(reset, R.id.et_account, PHONE);
            type(reset, R.id.et_verify_code, sendCode(reset));
            type(reset, R.id.et_new_pwd, "123456");
            click(reset, R.id.btn_confirm);
        }
    }

    /** Taps "send code" and returns the code that the server's stand-in SMS gateway printed. */
    private static String sendCode(ForgetPwdActivity screen) {
        // Kept so it is restored in finally even if the click throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer at once; the buffer is read right after
        // the click.
        System.setOut(new PrintStream(printed, true));
        try {
            click(screen, R.id.btn_send_verify_code);
        } finally {
            System.setOut(out);
        }
        // Takes the digits after the phrase; a printed line "verification code 482913" gives
        // "482913".
        Matcher code = Pattern.compile("verification code (\\d+)").matcher(printed.toString());
        // Null when no such phrase was printed, as for an unknown number.
        return code.find() ? code.group(1) : null;
    }
}
