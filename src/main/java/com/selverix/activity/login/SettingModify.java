/*
 * Password-change form with old, new and confirmation fields. Each field has a show-password
 * checkbox served by its own listener object, and a ModifyPwdClickListener handles the submit
 * button. The screen also publishes itself through the public static instance field from onCreate
 * until it is destroyed.
 */
package com.selverix.activity.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.selverix.R;
import com.selverix.base.BaseActivity;

public class SettingModify extends BaseActivity {
    public EditText oldPwdEdit;
    public EditText newPwdEdit;
    public EditText confirmPwdEdit;
    public Button submitButton;
    /**
     * Points at the most recently created SettingModify. It is assigned in onCreate and cleared
     * when that screen is destroyed.
     */
    public static SettingModify instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        // Assigned before initViews, so anything reading instance at this point sees the widget
        // fields still null.
        instance = this;
        setTitleText("重置密码");
        setHeaderColor(R.color.colorPrimary);
        bindBackAction();

        initViews();

    }

    private void initViews() {
        oldPwdEdit = (EditText) findViewById(R.id.old_pwd);
        newPwdEdit = (EditText) findViewById(R.id.new_pwd);
        confirmPwdEdit = (EditText) findViewById(R.id.confirm_password);
        submitButton = (Button) findViewById(R.id.btn_modify_submit);
        CheckBox old_ck = (CheckBox) findViewById(R.id.o_ck_show_pwd);
        CheckBox new_ck = (CheckBox) findViewById(R.id.n_ck_show_pwd);
        CheckBox confirm_ck = (CheckBox) findViewById(R.id.c_ck_show_pwd);
        old_ck.setOnCheckedChangeListener(new ModifyPwdVisibilityListener(this));
        new_ck.setOnCheckedChangeListener(new ModifyNewPwdVisibilityListener(this));
        confirm_ck.setOnCheckedChangeListener(new ModifyConfirmPwdVisibilityListener(this));
        submitButton.setOnClickListener(new ModifyPwdClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check protects a newer screen's reference. If screen A is destroyed after
        // screen B was created, instance already points at B and is left alone.
        if (instance == this) {
            instance = null;
        }
    }
}
