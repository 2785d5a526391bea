package com.garrizo.sdk.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 *  MD5 的算法在RFC1321 中定义
 * RFC 1321 -- MD5 Message-Digest Algorithm
 */

public class MD5Util {
    /**
     * 判断在md5和文件的md5是否一致。
     *
     * @param md5
     * @param file
     * @return
     * @throws IOException
     */
    public static boolean checkMD5(String md5, File file) throws IOException {
        // Null arguments give false instead of an exception.
        if (md5 == null || md5 == "" || file == null) {
            return false;
        }
        // null means the file could not be opened, read or closed, and is treated as a mismatch.
        String calculatedDigest = calculateMD5(file);
        if (calculatedDigest == null) {
            return false;
        }

        Log.e("Firmware", "md5  = " + md5
                + "; fileMd5 = " + calculatedDigest);
        // Compared ignoring case, because calculateMD5 yields lowercase hex while the expected
        // value may be uppercase.
        return  calculatedDigest.equalsIgnoreCase(md5);
    }

    /**
     * Calculates the MD5 digest of a file and returns it as a lowercase hex string,
     * or null if the file cannot be read or closed.
     *
     * @param file Data to digest
     * @return MD5 digest
     */
    public static String calculateMD5(File file) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // ignore
            return null;
        }
        InputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            // ignore
            return null;
        }

        // The file is streamed in 8 KB blocks, so its size does not affect memory use.
        byte[] buffer = new byte[8192];
        int numRead;
        try {
            while ((numRead = fis.read(buffer)) > 0) {
                digest.update(buffer, 0, numRead);
            }
            byte[] digToBase64 = digest.digest();
            return md5SumToString(digToBase64);
        } catch (IOException e) {
            return null;
        } finally {
            try {
                // A return inside finally replaces the digest already returned from try. A close
                // failure therefore yields null even after a successful read.
                fis.close();
            } catch (IOException e) {
                return null;
            }
        }
    }


    /**
     * 对字符串进行MD5加密
     */
    public static String MD5Hash(String arg) {
        // null input gives null. The bytes hashed are arg.getBytes() in the platform default
        // charset.
        if (null == arg) {
            return null;
        }

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Now, compute hash.

        digest.update(arg.getBytes());

        byte[] digToBase64 = digest.digest();
        return md5SumToString(digToBase64);
    }

    private static String md5SumToString(byte[] digToBase64) {
        // Create Hex String
        StringBuilder sb = new StringBuilder();

        // Convert the byte to hex format
        for (int i = 0; i < digToBase64.length; ++i) {
            // Masking turns the signed byte into 0..255. Byte -1 becomes 255, which is "ff".
            int intValue = digToBase64[i] & 0XFF;
            // Pads single hex digits, so 0x0a becomes "0a". A 16-byte MD5 always gives 32 chars.
            if (intValue < 0x10) {
                sb.append("0");
            }

            sb.append(Integer.toHexString(intValue));
        }

        return sb.toString();
    }
}
