/*
 * Thin wrappers around android.util.Log for each level v, d, i, w and e. They skip null messages
 * and return -1 when nothing is logged, otherwise the value Log returns. Overloads differ in where
 * the tag comes from: the calling class's simple name read from the stack, an explicit tag, or an
 * object's class. Explicit String tag and message go through separateLog, which splits long text
 * into several entries. Varargs are joined by getLogMessage, and the WithMethodStack variants
 * append the current stack trace. Every path checks isDebug first.
 */
package com.garrizo.sdk.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {

    }
    /**
     * Chunk size for separateLog: a longer message is written as several entries of at most this
     * many characters each.
     */
    private static final int LOG_MAXLENGTH = 1000;


    /**
     * Log.v的调试信息
     */
    public static int v(String message) {
        // The tag comes from getRunClassName, which must be called directly from this method so
        // that its fixed stack index lands on this method's caller.
        int ret = -1;
        if (isDebug() && message != null) {
            ret = Log.v(getRunClassName(), message);
        }
        return ret;
    }

    /**
     * Log.d的调试信息
     */
    public static int d(String message) {
        int ret = -1;
        if (isDebug() && message != null) {
            ret = Log.d(getRunClassName(), message);
        }
        return ret;
    }

    /**
     * Log.i的调试信息
     */
    public static int i(String message) {
        int ret = -1;
        if (isDebug() && message != null) {
            ret = Log.i(getRunClassName(), message);
        }
        return ret;
    }

    /**
     * Log.w的调试信息
     */
    public static int w(String message) {
        int ret = -1;
        if (isDebug() && message != null) {
            ret = Log.w(getRunClassName(), message);
        }
        return ret;
    }

    /**
     * Log.e的调试信息
     */
    public static int e(String message) {
        int ret = -1;
        if (isDebug() && message != null) {
            ret = Log.e(getRunClassName(), message);
        }
        return ret;
    }

    /**
     * Log.v的调试信息
     */
    public static int v(Object obj) {
        int ret = -1;
        if (isDebug() && obj != null) {
            // Any non-null object is logged by its toString(); a String argument resolves to the
            // String overload instead.
            ret = Log.v(getRunClassName(), obj.toString());
        }
        return ret;
    }

    /**
     * Log.d的调试信息
     */
    public static int d(Object obj) {
        int ret = -1;
        if (isDebug() && obj != null) {
            ret = Log.d(getRunClassName(), obj.toString());
        }
        return ret;
    }

    /**
     * Log.i的调试信息
     */
    public static int i(Object obj) {
        int ret = -1;
        if (isDebug() && obj != null) {
            ret = Log.i(getRunClassName(), obj.toString());
        }
        return ret;
    }

    /**
     * Log.w的调试信息
     */
    public static int w(Object obj) {
        int ret = -1;
        if (isDebug() && obj != null) {
            ret = Log.w(getRunClassName(), obj.toString());
        }
        return ret;
    }

    /**
     * Log.e的调试信息
     */
    public static int e(Object obj) {
        int ret = -1;
        if (isDebug() && obj != null) {
            ret = Log.e(getRunClassName(), obj.toString());
        }
        return ret;
    }

    /**
     * Log.v的调试信息
     */
    public static int v(String tag, String message) {
        int ret = -1;
        if (isDebug() && message != null) {
            // A String tag with a String message resolves to this overload rather than the varargs
            // one, so only this path splits long text. For a non-null message the -1 default is
            // replaced by the 1 that separateLog returns.
            ret = separateLog(message, tag, "v");
        }
        return ret;
    }

    /**
     * Log.d的调试信息
     */
    public static int d(String tag, String message) {
        int ret = -1;
        if (isDebug() && message != null) {
            ret = separateLog(message, tag, "d");
        }
        return ret;
    }

    /**
     * Log.i的调试信息
     */
    public static int i(String tag, String message) {
        int ret = -1;
        if (isDebug() && message != null) {
            ret = separateLog(message, tag, "i");
        }
        return ret;
    }

    /**
     * Log.w的调试信息
     */
    public static int w(String tag, String message) {
        int ret = -1;
        if (isDebug() && message != null) {
            ret = separateLog(message, tag, "w");
        }
        return ret;
    }

    /**
     * Log.e的调试信息
     */
    public static int e(String tag, String message) {
        int ret = -1;
        if (isDebug() && message != null) {
            ret = separateLog(message, tag, "e");
        }
        return ret;
    }

    /**
     * Log.v的调试信息
     */
    public static int v(String tag, Object... messages) {
        int ret = -1;
        if (isDebug()) {
            // Not split into chunks. An empty or all-null array still logs an empty message
            // instead of returning -1.
            ret = Log.v(tag, getLogMessage(messages));
        }
        return ret;
    }

    /**
     * Log.d的调试信息
     */
    public static int d(String tag, Object... messages) {
        int ret = -1;
        if (isDebug()) {
            ret = Log.d(tag, getLogMessage(messages));
        }
        return ret;
    }

    /**
     * Log.i的调试信息
     */
    public static int i(String tag, Object... messages) {
        int ret = -1;
        if (isDebug()) {
            ret = Log.i(tag, getLogMessage(messages));
        }
        return ret;
    }

    /**
     * Log.w的调试信息
     */
    public static int w(String tag, Object... messages) {
        int ret = -1;
        if (isDebug()) {
            ret = Log.w(tag, getLogMessage(messages));
        }
        return ret;
    }

    /**
     * Log.e的调试信息
     */
    public static int e(String tag, Object... messages) {
        int ret = -1;
        if (isDebug()) {
            ret = Log.e(tag, getLogMessage(messages));
        }
        return ret;
    }

    /**
     * Joins the non-null items with a space after each one, so ("a", null, 3) gives "a 3 " with a
     * trailing space; a null or empty array gives "".
     */
    private static String getLogMessage(Object... messages) {
        String message = "";
        if (messages != null && messages.length > 0) {
            StringBuilder buffer = new StringBuilder();
            for (Object obj : messages) {
                if (messages != null && obj != null) {
                    buffer.append(obj.toString());
                    buffer.append(' ');
                }
            }
            message = buffer.toString();
        }
        return message;
    }

    /**
     * Log.v的调试信息
     */
    public static int v(String tag, String message, Throwable tr) {
        int ret = -1;
        // tr may be null; only a null tag or a null message skips the call.
        if (isDebug() && message != null && tag != null) {
            ret = Log.v(tag, message, tr);
        }
        return ret;
    }

    /**
     * Log.d的调试信息
     */
    public static int d(String tag, String message, Throwable tr) {
        int ret = -1;
        if (isDebug() && message != null && tag != null) {
            ret = Log.d(tag, message, tr);
        }
        return ret;
    }

    /**
     * Log.i的调试信息
     */
    public static int i(String tag, String message, Throwable tr) {
        int ret = -1;
        if (isDebug() && message != null && tag != null) {
            ret = Log.i(tag, message, tr);
        }
        return ret;
    }

    /**
     * Log.w的调试信息
     */
    public static int w(String tag, String message, Throwable tr) {
        int ret = -1;
        if (isDebug() && message != null && tag != null) {
            ret = Log.w(tag, message, tr);
        }
        return ret;
    }

    /**
     * Log.e的调试信息
     */
    public static int e(String tag, String message, Throwable tr) {
        int ret = -1;
        if (isDebug() && message != null && tag != null) {
            ret = Log.e(tag, message, tr);
        }
        return ret;
    }


    /**
     * Log.v的调试信息
     */
    public static int v(Object obj, String message) {
        int ret = -1;
        if (isDebug() && obj != null && message != null) {
            // The tag is the simple name of obj's runtime class, not of the calling class. Passing
            // an anonymous class instance gives an empty simple name.
            ret = Log.v(obj.getClass().getSimpleName(), message);
        }
        return ret;
    }

    /**
     * Log.d的调试信息
     */
    public static int d(Object obj, String message) {
        int ret = -1;
        if (isDebug() && obj != null && message != null) {
            ret = Log.d(obj.getClass().getSimpleName(), message);
        }
        return ret;
    }

    /**
     * Log.i的调试信息
     */
    public static int i(Object obj, String message) {
        int ret = -1;
        if (isDebug() && obj != null && message != null) {
            ret = Log.i(obj.getClass().getSimpleName(), message);
        }
        return ret;
    }

    /**
     * Log.w的调试信息
     */
    public static int w(Object obj, String message) {
        int ret = -1;
        if (isDebug() && obj != null && message != null) {
            ret = Log.w(obj.getClass().getSimpleName(), message);
        }
        return ret;
    }

    /**
     * Log.e的调试信息
     */
    public static int e(Object obj, String message) {
        int ret = -1;
        if (isDebug() && obj != null && message != null) {
            ret = Log.e(obj.getClass().getSimpleName(), message);
        }
        return ret;
    }






    /**
     * 打印 log to cat log.
     */
    public static int vWithMethodStack(String tag, String msg) {
        int ret = -1;
        if (isDebug()) {
            // Wraps msg in a new Throwable only to capture the current stack. getStackTraceString
            // renders msg plus one line per frame, which is logged as a single entry without
            // chunking.
            ret = Log.v(tag, Log.getStackTraceString(new Throwable(msg)));
        }
        return ret;
    }

    public static int dWithMethodStack(String tag, String msg) {
        int ret = -1;
        if (isDebug()) {
            ret = Log.d(tag, Log.getStackTraceString(new Throwable(msg)));
        }
        return ret;
    }

    public static int iWithMethodStack(String tag, String msg) {
        int ret = -1;
        if (isDebug()) {
            ret = Log.i(tag, Log.getStackTraceString(new Throwable(msg)));
        }
        return ret;
    }

    public static int wWithMethodStack(String tag, String msg) {
        int ret = -1;
        if (isDebug()) {
            ret = Log.w(tag, Log.getStackTraceString(new Throwable(msg)));
        }
        return ret;
    }

    public static int eWithMethodStack(String tag, String msg) {
        int ret = -1;
        if (isDebug()) {
            ret = Log.e(tag, Log.getStackTraceString(new Throwable(msg)));
        }
        return ret;
    }

    /**
     * 工程是否处于调试模式.
     *
     * @return
     */
    private static boolean isDebug() {
        // Hard-wired to true, so every isDebug guard in this class passes in any build.
        return true;
    }


    private static String getRunClassName() {
        // The fixed index assumes exactly one LogUtil method sits between the caller and
        // getRunClassName; called from any deeper point, it would name a LogUtil frame instead.
        // The name is cut after its last '.', so "com.example.ui.MainActivity" becomes
        // "MainActivity", and a nested class keeps its "Outer$Inner" form.
        return Thread.currentThread().getStackTrace()[4].getClassName().substring(
                Thread.currentThread().getStackTrace()[4].getClassName().lastIndexOf('.') + 1);
    }

    private static int separateLog(String message, String tag, String type) {
        int ret = 1;
        String str = message;
        String newStr;
        // For a 2500-character message, the loop logs characters 0–999 and then 1000–1999, and the
        // remaining 500 are logged after the loop. Exactly 1000 characters skips the loop and logs
        // once; an empty message logs one empty entry.
        while (str.length() > LOG_MAXLENGTH) {
            newStr = str.substring(0, LOG_MAXLENGTH);
            str = str.substring(LOG_MAXLENGTH);
            // type is matched case-insensitively. A letter other than i, d, e, v or w logs
            // nothing, yet the method still returns 1.
            if (type.equalsIgnoreCase("i")) {
                Log.i(tag, newStr);
            } else if (type.equalsIgnoreCase("d")) {
                Log.d(tag, newStr);
            } else if (type.equalsIgnoreCase("e")) {
                Log.e(tag, newStr);
            } else if (type.equalsIgnoreCase("v")) {
                Log.v(tag, newStr);
            } else if (type.equalsIgnoreCase("w")) {
                Log.w(tag, newStr);
            }
        }
        if (type.equalsIgnoreCase("i")) {
            Log.i(tag, str);
        } else if (type.equalsIgnoreCase("d")) {
            Log.d(tag, str);
        } else if (type.equalsIgnoreCase("e")) {
            Log.e(tag, str);
        } else if (type.equalsIgnoreCase("v")) {
            Log.v(tag, str);
        } else if (type.equalsIgnoreCase("w")) {
            Log.w(tag, str);
        }
        // ret is never reassigned, so callers get 1 rather than Log's return value.
        return ret;
    }

}
