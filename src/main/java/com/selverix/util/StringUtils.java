package com.selverix.util;

/**
 * 字符串判断
 */
public class StringUtils {

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * null 或只含空白字符
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
