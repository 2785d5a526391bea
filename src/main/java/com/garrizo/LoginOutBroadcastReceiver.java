package com.garrizo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrizo.base.ActivityCollector;
import com.garrizo.login.LoginActivity;

/**
 * Receives the logout broadcast "com.garrizo.login.loginout" (registered by every resumed
 * BaseActivity) and finishes the open screens. The login screen that the sender starts right after
 * the broadcast is left open, even when its own receiver is the one that gets the broadcast; it
 * ends the session (LogoutPresenter), with the token that User still holds.
 */
public class LoginOutBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityCollector.finishAllExcept(LoginActivity.class);
    }
}
