package com.selverix.query;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.base.AppConfig;
import com.selverix.config.AppVersions;
import com.selverix.model.User;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;

/**
 * Form checks, request body and URL of the first step of the card-bill query (e-mail account)
 * and of the dishonest-list (shixin) query (name and identity number). Like the other first
 * steps, a body carries "method" (the last segment of its URL), the app login from AppPrefs and
 * the entered credentials.
 */
public class CreditQueryRequests
{
    /** Toasts the first problem of the bill form; true when the form can be sent. */
    public static boolean validateBillForm(EditText accountInput, EditText passwordInput, CheckBox agreeBox, Context context)
    {
        if (FormatUtils.isEmpty(accountInput.getText().toString()))
        {
            Toast.makeText(context, "邮箱账号不为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (FormatUtils.isEmpty(passwordInput.getText().toString()))
        {
            Toast.makeText(context, "邮箱密码不为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!agreeBox.isChecked())
        {
            Toast.makeText(context, "请先阅读协议", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static JSONObject buildBillRequest(User user, Context context)
    {
        JSONObject json = new JSONObject();
        json.put("method", "queryBill");
        json.put("mobile", AppPrefs.getUserName(context));
        json.put("userPwd", AppPrefs.getPassword(context));
        json.put("username", user.getAccount());
        json.put("password", user.getPassword());
        json.put("appVersion", AppVersions.VERSION_1_4_0);
        return json;
    }

    public static String getBillUrl()
    {
        return AppConfig.baseUrl + "/app/queryBill";
    }

    /** Toasts the first problem of the shixin form (empty field, malformed identity number); true when the form can be sent. */
    public static boolean validateShixinForm(EditText nameInput, EditText identityInput, Context context)
    {
        if (FormatUtils.isEmpty(nameInput.getText().toString()))
        {
            Toast.makeText(context, "姓名不为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (FormatUtils.isEmpty(identityInput.getText().toString()))
        {
            Toast.makeText(context, "身份证号不为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!identityInput.getText().toString().trim().matches("\\d{15}|\\d{17}[0-9Xx]"))
        {
            Toast.makeText(context, "身份证号格式不正确", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public static JSONObject buildShixinRequest(String realName, String identityNo, Context context)
    {
        JSONObject json = new JSONObject();
        json.put("method", "queryShixin");
        json.put("mobile", AppPrefs.getUserName(context));
        json.put("userPwd", AppPrefs.getPassword(context));
        json.put("realName", realName);
        json.put("identityNo", identityNo);
        json.put("appVersion", AppVersions.APP_VERSION);
        return json;
    }

    public static String getShixinUrl()
    {
        return AppConfig.baseUrl + "/app/queryShixin";
    }
}
