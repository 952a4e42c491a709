package cn.pelnevik.www.covermedia.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Recreated from its caller (the class was missing from the tree). AES (ECB, PKCS5 padding) of the
 * UTF-8 text with the UTF-8 key (16, 24 or 32 bytes), as Base64 without line breaks; null when it
 * cannot be encrypted.
 */
public class PasswordCrypto {

    public static String encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
