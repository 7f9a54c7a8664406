package com.selverix.query;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the bank code of a credit card (cardInfo.bankCode of a bill report) to the bank's name
 * shown on the card list and the card header. An unknown code is shown as it is.
 */
public class BankNames
{
    private static final Map<String, String> NAMES = new HashMap<String, String>();

    static
    {
        NAMES.put("ICBC", "工商银行");
        NAMES.put("ABC", "农业银行");
        NAMES.put("BOC", "中国银行");
        NAMES.put("CCB", "建设银行");
        NAMES.put("COMM", "交通银行");
        NAMES.put("CMB", "招商银行");
        NAMES.put("CITIC", "中信银行");
        NAMES.put("CEB", "光大银行");
        NAMES.put("CMBC", "民生银行");
        NAMES.put("CIB", "兴业银行");
        NAMES.put("SPDB", "浦发银行");
        NAMES.put("GDB", "广发银行");
        NAMES.put("PAB", "平安银行");
        NAMES.put("HXB", "华夏银行");
        NAMES.put("PSBC", "邮储银行");
        NAMES.put("BOB", "北京银行");
        NAMES.put("BOS", "上海银行");
    }

    public static String getBankName(String code)
    {
        String name = NAMES.get(code.toUpperCase());
        return name == null ? code : name;
    }
}
