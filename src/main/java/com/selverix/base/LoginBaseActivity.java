package com.selverix.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.selverix.R;

import java.io.IOException;

/**
 * 登录表单页面基类: 城市行、账号、密码、附加输入行、授权协议与提交按钮。
 * 子类在 bindEvents 中设置文字与显示的行, 提交时先 validateInput 再 submit。
 */
public abstract class LoginBaseActivity extends BaseActivity implements View.OnClickListener {

    // 城市行
    public View topLayout;
    public TextView hintText;
    public TextView forgotText;
    public View helpIcon;
    public View divider;

    // 账号
    public TextView titleText;
    public EditText phoneInput;

    // 密码行
    public View agreementLayout;
    public TextView subtitleText;
    public EditText codeInput;
    public CheckBox showPasswordCheckBox;

    // 附加输入行
    public View phoneLayout;
    public EditText extraInput;
    public View passwordLayout;
    public TextView passwordHintText;
    public EditText idInput;
    public EditText nameInput;
    public View codeLayout;
    public View extraLayout;

    // 授权协议
    public CheckBox agreeCheckBox;
    public TextView registerLink;

    public Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_base);
        topLayout = findViewById(R.id.login_top_layout);
        hintText = (TextView) findViewById(R.id.login_hint_text);
        forgotText = (TextView) findViewById(R.id.login_forgot_text);
        helpIcon = findViewById(R.id.login_help_icon);
        divider = findViewById(R.id.login_divider);
        titleText = (TextView) findViewById(R.id.login_title_text);
        phoneInput = (EditText) findViewById(R.id.login_phone_input);
        agreementLayout = findViewById(R.id.login_agreement_layout);
        subtitleText = (TextView) findViewById(R.id.login_subtitle_text);
        codeInput = (EditText) findViewById(R.id.login_code_input);
        showPasswordCheckBox = (CheckBox) findViewById(R.id.login_show_password);
        phoneLayout = findViewById(R.id.login_phone_layout);
        extraInput = (EditText) findViewById(R.id.login_extra_input);
        passwordLayout = findViewById(R.id.login_password_layout);
        passwordHintText = (TextView) findViewById(R.id.login_password_hint_text);
        idInput = (EditText) findViewById(R.id.login_id_input);
        nameInput = (EditText) findViewById(R.id.login_name_input);
        codeLayout = findViewById(R.id.login_code_layout);
        extraLayout = findViewById(R.id.login_extra_layout);
        agreeCheckBox = (CheckBox) findViewById(R.id.login_agree_check);
        registerLink = (TextView) findViewById(R.id.login_register_link);
        submitButton = (Button) findViewById(R.id.button_login_submit);

        showPasswordCheckBox.setOnCheckedChangeListener(new PasswordToggleListener(this));
        registerLink.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        bindEvents();
    }

    /**
     * 显示授权协议勾选框与协议链接
     */
    public void showAgreement() {
        agreeCheckBox.setVisibility(View.VISIBLE);
        registerLink.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            if (validateInput()) {
                try {
                    submit();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (v == registerLink) {
            onRegisterClick();
        }
    }

    /**
     * 设置标题栏与表单文字、显示的行和监听
     */
    protected abstract void bindEvents();

    /**
     * 校验输入, 不通过时提示并返回 false
     */
    protected abstract boolean validateInput();

    /**
     * 提交查询
     */
    public abstract void submit() throws IOException;

    /**
     * 点击协议链接
     */
    protected abstract void onRegisterClick();
}
