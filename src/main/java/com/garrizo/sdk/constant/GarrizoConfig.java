package com.garrizo.sdk.constant;

import android.content.Context;

public class GarrizoConfig {
    /**
     * 配置是调试（测试环境）还是发布（正式环境）
     */
    public static ConfigState State = ConfigState.DEBUG;
    public static String Protocol = "http://";
    /**
     * The server that every call goes to instead of the hosts the code names, as
     * "http://host:port" (system property garrizo.server); null keeps the named hosts.
     */
    public static String Server = System.getProperty("garrizo.server");

    /**
     * 环境的变量：测试环境，发布环境
     */
    public static enum ConfigState {
        /**
         * 测试环境
         */
        DEBUG,
        /**
         * 发布环境
         */
        RELEASE
    }

    /**
     * Global and mutable; getContext returns null until mContext is assigned.
     */
    public static Context mContext;

    public static Context getContext() {
        return mContext;
    }
}
