/*
 * First step of password reset: it collects a phone number and asks the server whether that number
 * is registered. The next button's clicks go to a FindPwdClickListener that is given this
 * activity. checkUserRegistered posts the trimmed number, and FindPwdCheckHandler carries the flow
 * on from the server's reply.
 */
package com.selverix.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.util.HttpUtil;

/**
 *忘记密码,重置密码, 手机号输入
 */
public class FindPwdActivirt extends BaseActivity {
    public EditText phoneEdit;
    public Button nextButton;

    /**
     * Built during construction, before onCreate binds any view; initViews attaches it to the next
     * button.
     */
    View.OnClickListener clickListener = new  FindPwdClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);

        setTitleText("重置密码");
        bindBackAction();
        setHeaderColor(R.color.colorPrimary);
        initViews();
    }


    private void initViews() {

        nextButton = (Button) findViewById(R.id.btn_find_next);
        phoneEdit = (EditText) findViewById(R.id.et_phone_code);
        nextButton.setOnClickListener(clickListener);

    }


    public void checkUserRegistered() {
        String url = AppConfig.baseUrl + "/app/checkUserNameRegister";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "checkUserNameRegister");
        // The number is trimmed but its format is not checked here; FindPwdCheckHandler checks the
        // format only after the reply arrives.
        jsonObject.put("mobile", phoneEdit.getText().toString().trim());
        HttpUtil.post(FindPwdActivirt.this, url, jsonObject, new FindPwdCheckHandler(FindPwdActivirt.this));
    }

}
