/*
 * First registration step, built on LoginBaseActivity's hooks. bindEvents repurposes the shared
 * layout for phone entry, and validateInput requires a valid phone number and a ticked agreement
 * box. submit asks the server whether the number is already registered, with RegistResponseHandler
 * taking the reply. onRegisterClick opens Agree on its bundled registration text.
 */
package com.selverix.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.LoginBaseActivity;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.PhoneValidator;

/**
 *注册页面
 */
public class RegistActivity extends LoginBaseActivity {



    @Override
    protected void bindEvents() {

        bindBackAction();
        setHeaderColor(R.color.colorPrimary);
        setTitleText("注册");
        agreementLayout.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);

        titleText.setText("手机号  ");
        phoneInput.setHint("请输入手机号码");
        // The box starts ticked, so validateInput's agreement toast appears only if the user
        // unticks it.
        agreeCheckBox.setChecked(true);
        registerLink.setText("《恒远信用用户注册协议》");
        submitButton.setText("下一步");
        showAgreement();
    }

    @Override
    protected boolean validateInput() {
        String phoneNo = phoneInput.getText().toString();
        boolean validateInput = false;

        if (FormatUtils.isEmpty(phoneNo) ||
                !PhoneValidator.isValid(phoneNo)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if (!agreeCheckBox.isChecked()) {
            Toast.makeText(this, "请先阅读协议", Toast.LENGTH_SHORT).show();
        } else {
            validateInput = true;
        }
        return validateInput;
    }

    /**
     * 检查手机号是否已注册
     */
    @Override
    public void submit() {
        String url = AppConfig.baseUrl + "/app/checkUserNameRegister";

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "checkUserNameRegister");
        // Sends the untrimmed text, which is the same string validateInput checked.
        jsonObject.put("mobile", phoneInput.getText().toString());
        HttpUtil.post(this, url, jsonObject, new RegistResponseHandler(this));
    }

    @Override
    protected void onRegisterClick() {
        Intent intent = new Intent(this, Agree.class);
        // The "regist" key selects Agree's only branch that loads from bundled assets.
        intent.putExtra("agree", "regist");
        startActivity(intent);
    }
}
