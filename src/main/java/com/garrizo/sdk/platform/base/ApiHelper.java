/*
 * Process-wide helper for the device id, the current user's token and request signatures.
 * getInstance builds the single instance lazily with double-checked locking. The device id is
 * looked up once and then cached in did.
 */
package com.garrizo.sdk.platform.base;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.constant.GarrizoConfig;
import com.garrizo.sdk.util.MD5Util;
import com.garrizo.sdk.util.PhoneUtil;

public class ApiHelper {

    private String did;

    private static ApiHelper mInstance;

    public static ApiHelper getInstance() {
        if (ApiHelper.mInstance == null) {
            synchronized (ApiHelper.class) {
                if (ApiHelper.mInstance == null) {
                    ApiHelper.mInstance = new ApiHelper();
                }
            }
        }
        return mInstance;
    }

    public String getDeviceId() {
        if (did == null) {
            did = PhoneUtil.getUniqueID(GarrizoConfig.getContext());
        }
        return did;
    }

    public String getToken() {
        return User.getInstance().getToken();
    }

    public String getSign(String content) {
        // The text hashed is content, then token, then key. With content "a", token "t" and key
        // "k" it is "atk". A null token or key is joined as the text null.
        return MD5Util.MD5Hash(content + getToken() + User.getInstance().getKey());
    }

    public String getSign(String content, String key) {
        return MD5Util.MD5Hash(content + getToken() + key);
    }

    public String getDeviceType() {
        return "Android";
    }
}
