/*
 * Builds lowercase hexadecimal MD5 digests of strings and of request parameter maps. getMd5 does
 * the hashing. The signature methods join a map into key=value pairs separated by &, in the map's
 * key iteration order, optionally lowercasing the values. The joined string is then passed to
 * getMd5.
 */
package com.evdavel.foryouclub.util;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class MD5 {
    private final static String[] strDigits = { "0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    /**
     * Turns a byte into two hex digits: -1 becomes 255, which splits into 15 and 15, giving "ff".
     */
    private static String byteToArrayString(byte bByte) {
        int iRet = bByte;
        if (iRet < 0) {
            iRet += 256;
        }
        int iD1 = iRet / 16;
        int iD2 = iRet % 16;
        return strDigits[iD1] + strDigits[iD2];
    }

    /**
     * Gives the unsigned decimal value of a byte, so -1 gives "255", after printing the signed
     * value.
     */
    private static String byteToNum(byte bByte) {
        int iRet = bByte;
        System.out.println("iRet1=" + iRet);
        if (iRet < 0) {
            iRet += 256;
        }
        return String.valueOf(iRet);
    }

    @SuppressWarnings("unused")
    private static String byteToString(byte[] bByte) {
        StringBuffer sBuffer = new StringBuffer();
        for (int i = 0; i < bByte.length; i++) {
            sBuffer.append(byteToArrayString(bByte[i]));
        }
        return sBuffer.toString();
    }

    /**
     * Null or empty input yields "" without hashing; null is returned only if the MD5 algorithm is
     * unavailable.
     */
    public static String getMd5(String data) {
        if (TextUtils.isEmpty(data))
            return "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that encoding.
            md.update(data.getBytes());
            byte b[] = md.digest();

            int i;

            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                if (i < 0)
                    i += 256;
                // Values below 16 get a leading zero so each of the 16 digest bytes gives exactly
                // two digits, e.g. 10 becomes "0a", for a 32-character result.
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * A null value throws NullPointerException, and an empty map leaves data empty so substring(0,
     * -1) throws.
     */
    public static String getSignature(Map<String, String> params){
        String data = "";
        for (String key:params.keySet()){
            data += key + "=" + params.get(key).toLowerCase() + "&";
        }
        // Drops the trailing &, so {a=X, b=y} iterated in that order gives "a=x&b=y".
        data = data.substring(0, data.length()-1);
        Log.e("signature=>",data);
        return MD5.getMd5(data);
    }

    public static String getParseParams(Map<String, String> params){
        String data ="";
        for (String key:params.keySet()){
            data += key + "=" + params.get(key).toLowerCase() + "&";
        }
        data = data.substring(0, data.length()-1);
        return data;
    }

    /**
     * Same join as getSignature but keeps the values' case, so the digest differs whenever a value
     * has uppercase letters.
     */
    public static String getSignature2(Map<String, String> params){
        String data = "";
        for (String key:params.keySet()){
            data += key + "=" + params.get(key) + "&";
        }
        data = data.substring(0, data.length()-1);
        return MD5.getMd5(data);
    }
}
