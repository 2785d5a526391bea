/*
 * Reads device facts for the SDK: a device identifier with several fallbacks, SIM presence and
 * operator, total memory, CPU core count, a tablet-size check, brand and model, and the current
 * language. getAppDid prefers an id stored in the "Garrizo" shared preferences and otherwise falls
 * back to getUniqueID. getUniqueID tries ANDROID_ID, then the Wi-Fi MAC, then the telephony device
 * id, and finally an MD5 of build properties computed through MD5Util. Several lookups catch
 * exceptions and fall back to a default value instead of throwing.
 */
package com.garrizo.sdk.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.garrizo.sdk.constant.GarrizoConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Pattern;

public class PhoneUtil {
    public static String getUniqueID(Context context) {

        // Each source sits in its own try, so a missing permission or service only moves the
        // lookup on to the next source.
        try {
            // A null or empty ANDROID_ID falls through to the later sources.
            String device_id = Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);

            if (!TextUtils.isEmpty(device_id)) {
                // ANDROID_ID and Build.SERIAL are joined with no separator; for example, "abc" and
                // "XYZ" give "abcXYZ".
                return device_id + Build.SERIAL;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            // Reached only when ANDROID_ID was null, empty, or its lookup threw.
            if (info != null) {
                String wifiMac = info.getMacAddress();
                if (!TextUtils.isEmpty(wifiMac)) {
                    return wifiMac;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = tm.getDeviceId();
            // An id containing a run of ten zeros is rejected along with empty ones, and the
            // method falls through to the build hash.
            if (!TextUtils.isEmpty(device_id) && !device_id.contains("0000000000")) {
                return device_id;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //如果以上方法的 imei 均是不可用的，则使用 ro开头的属性拼接值
        String androidID = "unknown";
        // Concatenates the Build fields and the literal "unknown" in a fixed order, so the string
        // stays the same while those fields do. MD5Hash then turns it into a 32-character
        // lowercase hex id.
        String m_szLongID = Build.BOARD + Build.BOOTLOADER + Build.BRAND + Build.CPU_ABI + Build.CPU_ABI2
                + Build.DEVICE + Build.DISPLAY + Build.FINGERPRINT + Build.HARDWARE + Build.HOST + Build.ID
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.RADIO + Build.SERIAL
                + Build.TAGS + Build.TYPE + androidID + Build.USER;
        m_szLongID = MD5Util.MD5Hash(m_szLongID);
        return m_szLongID;
    }

    /**
     * 判断设备是否有SIM卡
     *
     * @param ctx
     * @return
     */
    public static boolean hasSimCard(Context ctx) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            int simState = telephonyManager.getSimState();
            // SIM_STATE_UNKNOWN and SIM_STATE_ABSENT are the two lowest states, so both fail this
            // test and end in false. Any higher state still needs a SIM serial number or a
            // subscriber id to count as present.
            if (simState > TelephonyManager.SIM_STATE_ABSENT) {
                String simSerialNumber = telephonyManager.getSimSerialNumber();
                String subscriberId = telephonyManager.getSubscriberId();
                if (TextUtils.isEmpty(simSerialNumber) && TextUtils.isEmpty(subscriberId)) {
                    return false;
                }
                return true;
            }
        } catch (Exception e) {
            // Any exception, such as a missing phone-state permission, is printed and reported as
            // no SIM.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取设备的运营商名字
     *
     * @param ctx
     * @return
     */
    public static String getSimOperatorName(Context ctx) {
        if (ctx != null) {
            TelephonyManager telephonyManager = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Only the context is null-checked; a null context returns an empty string without
            // touching the telephony service.
            return telephonyManager.getSimOperatorName();
        }
        return "";

    }

    /**
     * 获取手机内存总量
     *
     * @return
     */
    public static long getTotalMemory() {
        long totalMemory = 0;
        String str1 = "/proc/meminfo";
        String str2;
        String[] arrayOfString;
        try {
            FileReader localFileReader = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader);
            // Only the first line is read and split on whitespace. "MemTotal:  3878020 kB" gives
            // the tokens "MemTotal:", "3878020" and "kB", and 3878020 * 1024 = 3971092480 bytes.
            // An IOException leaves the result at 0.
            str2 = localBufferedReader.readLine(); // meminfo
            arrayOfString = str2.split("\\s+");
            totalMemory = Long.valueOf(arrayOfString[1]).longValue() * 1024; // 获得系统内存,单位KB,*1024转换为Byte
            localBufferedReader.close();
        } catch (IOException e) {
        }
        return totalMemory;
    }

    /**
     * 获取CPU的数量
     *
     * @return
     */
    public static int getCpuCoresNum() {
        int coreNum = -1;
        try {
            class CpuFilter implements FileFilter {
                @Override
                public boolean accept(File pathname) {
                    //Check if filename is "cpu", followed by a single digit number
                    if (Pattern.matches("cpu[0-9]", pathname.getName())) {
                        return true;
                    }
                    return false;
                }
            }
            //Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            //Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuFilter());
            if (files != null) {
                coreNum = files.length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int cores = Runtime.getRuntime().availableProcessors();
        // Takes the larger of the directory count and availableProcessors. Eight cpuN entries with
        // 4 available processors gives 8, and a failed listing (-1) gives the processor count.
        if (coreNum < cores) {
            coreNum = cores;
        }
        return coreNum;
    }

    public static boolean isPad(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Width and height in inches are pixels divided by dpi, and the diagonal follows from
        // Pythagoras. For 1200 x 1920 pixels at 240 dpi that is sqrt(5*5 + 8*8) ≈ 9.43, so the
        // device counts as a pad against the 7-inch threshold.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);// 屏幕尺寸
        if (screenInches >= 7.0) {
            return true;
        } else {
            return false;
        }
    }


    public static String getModel() {
        return Build.BRAND + " " + Build.MODEL;
    }


    public static String getAppDid() {
        // A saved "app_did" in the "Garrizo" preferences wins. Otherwise an id is derived on every
        // call and not stored here. With a null context every getUniqueID step throws inside its
        // try, and the build-property hash is returned.
        Context context = GarrizoConfig.getContext();
        String did = null;
        if (context != null) {
            did = context.getSharedPreferences("Garrizo", Context.MODE_PRIVATE)
                    .getString("app_did", null);
        }
        // An empty stored value is treated like a missing one, the same as null.
        if (TextUtils.isEmpty(did)) {
            did = getUniqueID( GarrizoConfig.getContext());
        }
        return did;
    }

    public static String getCurrentLangue() {
        Locale currentLocale = Locale.getDefault();
        // Returns only the language part of the default locale, for example "zh" for zh_CN,
        // without the region.
        return currentLocale.getLanguage();
    }
}
