/*
 * Runs at application start: stores the application as the shared context in GarrizoConfig,
 * initialises the TrioaDB manager and then installs a crash handler. openReleaseMode is called
 * with true, so the release branch is the one used. That branch turns debug off, saves crashes to
 * file, jumps to LoginActivity and leaves Google Analytics upload off. The debug branch only turns
 * debug on and saves to file.
 */
package com.garrizo.app;

import android.app.Application;

import com.quaterel.libtrioadb.TrioaDBManager;
import com.garrizo.login.LoginActivity;
import com.garrizo.sdk.constant.GarrizoConfig;
import com.garrizo.sdk.exceptionutil.CrashExceptionHandler;

public class GarrizoApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GarrizoConfig.mContext = this;
        TrioaDBManager.getInstance().init(this);
        openReleaseMode(true);
    }

    private void openReleaseMode(boolean isOpenRelease) {
        if (isOpenRelease) {
            //开启release模式
            CrashExceptionHandler.Builder builder = new CrashExceptionHandler
                    .Builder(getApplicationContext())
                    .setDebug(false)
                    .setSaveToFile(true)
                    .setJumpActivityCls(LoginActivity.class)
                    .setOpenGoogleAnalytics(false);//这里根据需要开启是否可以将崩溃日志上传至谷歌后台统计
            // Only the built handler is registered as the single instance; the builder is not
            // kept.
            CrashExceptionHandler.setSingleInstance(builder.build());
        } else {
            //开启debug模式
            CrashExceptionHandler.Builder builder = new CrashExceptionHandler
                    .Builder(getApplicationContext())
                    .setDebug(true)
                    .setSaveToFile(true);
            CrashExceptionHandler.setSingleInstance(builder.build());
        }
    }

}
