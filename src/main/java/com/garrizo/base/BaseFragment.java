/*
 * Fragment base that mirrors BaseActivity's paused flag and loading dialog handling, driven by the
 * fragment's own resume and pause.
 */
package com.garrizo.base;

import android.support.v4.app.Fragment;

import com.garrizo.tip.LoadingDialog;

/**
 * Fragment 基础类
 */
public class BaseFragment extends Fragment {

    protected volatile boolean isActivityPaused;

    @Override
    public void onResume() {
        super.onResume();
        isActivityPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActivityPaused = true;

        // Closes the shared dialog whenever the fragment pauses.
        dismissLoading();
    }

    public void loading() {

        // A paused fragment shows no dialog, so none is left up off screen.
        if (isActivityPaused) {
            return;
        }
        LoadingDialog.createDefault(getContext()).show();
    }

    public void dismissLoading() {
        LoadingDialog loadingDialog = LoadingDialog.getDialog();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }
}
