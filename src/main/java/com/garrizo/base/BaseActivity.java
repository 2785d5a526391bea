/*
 * Base for app screens that keeps the navigation bar hidden, tracks whether the screen is in the
 * foreground, and shows or dismisses the shared loading dialog. Each instance joins
 * ActivityCollector on create and leaves it on destroy. It listens for the local logout broadcast
 * only between onResume and onPause, where a fresh receiver is registered and then unregistered.
 */
package com.garrizo.base;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.garrizo.LoginOutBroadcastReceiver;
import com.garrizo.tip.LoadingDialog;

public class BaseActivity extends AppCompatActivity {

    /**
     * True between onPause and the next onResume; volatile so a read on another thread sees the
     * latest value.
     */
    protected volatile boolean isActivityPaused;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hiding is reapplied at create, resume, pause and each dialog change because the system
        // can clear these flags, for example when the user reveals the bars.
        hideBottomUIMenu();
        ActivityCollector.addActivity(this);
    }

    protected LoginOutBroadcastReceiver locallReceiver;

    @Override
    protected void onResume() {
        hideBottomUIMenu();
        super.onResume();
        isActivityPaused = false;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garrizo.login.loginout");
        // A new receiver is created on every resume, and onPause unregisters this same field, so
        // the two calls must stay paired.
        locallReceiver = new LoginOutBroadcastReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(locallReceiver, intentFilter);

    }

    @Override
    protected void onPause() {
        hideBottomUIMenu();
        super.onPause();
        isActivityPaused = true;
        // Dismissing here keeps the dialog from staying up after the screen leaves the foreground.
        dismissLoading();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locallReceiver);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    /**
     * 展示加载框
     */
    public void loading() {
        hideBottomUIMenu();
        LoadingDialog.createDefault(this).show();
    }

    /**
     * 关闭加载框
     */
    public void dismissLoading() {
        hideBottomUIMenu();
        // The null check covers the case where no dialog has been created, and dismissal happens
        // only while the dialog is showing.
        LoadingDialog loadingDialog = LoadingDialog.getDialog();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 隐藏虚拟按键，并且全屏
     */
    protected void hideBottomUIMenu() {
        // On API levels 12 to 18 the navigation bar is hidden and the screen made full screen.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // From API 19 the IMMERSIVE flag keeps the bars hidden while the user interacts,
            // content is laid out full screen and the navigation bar is made translucent; API 11
            // and below are left unchanged.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
}
