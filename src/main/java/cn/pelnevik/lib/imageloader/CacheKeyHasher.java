/*
 * Turns a url into a hex string for use as a cache key by running its bytes through a
 * MessageDigest; hash is the public entry point and computeHash does the work.
 */
package cn.pelnevik.lib.imageloader;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CacheKeyHasher {

    private static final char HEX_CHARS[] = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};

    public String hash(String url) {
        return computeHash(url);
    }

    private String bytesToHex(byte[] bytes) {
        StringBuffer hexBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // OR-ing in 0x100 forces three hex digits, so substring(1, 3) keeps a zero-padded
            // pair: byte 0x0a becomes 0x10a, then "10a", then "0a".
            hexBuffer.append(Integer.toHexString(0xFF & bytes[i] | 0x0100).substring(1, 3));
        }
        return hexBuffer.toString();
    }

    private String computeHash(String url){
        // A null or empty url maps to the fixed key "_".
        if(TextUtils.isEmpty(url)) return "_";
        try {
            url =url.replaceAll("","_");

            MessageDigest messageDigest = MessageDigest.getInstance("");
            messageDigest.update(url.getBytes());
            return bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return url;
    }
}
