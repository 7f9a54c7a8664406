package com.selverix.util;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneValidator {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 11位大陆手机号
     */
    public static boolean isValid(String phone) {
        return MOBILE.matcher(phone).matches();
    }
}
