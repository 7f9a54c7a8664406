package com.selverix.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密(与服务器约定的密钥), 用于订单号等参数
 */
public class CryptoUtil {

    /**
     * 默认密钥, 16 字节
     */
    public static final String DEFAULT_KEY = "selverix-paykey1";

    public static Key toKey(String key) throws Exception {
        return new SecretKeySpec(key.getBytes("UTF-8"), "AES");
    }

    public static byte[] encrypt(Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
