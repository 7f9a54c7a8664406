/*
 * Account settings screen that shows the stored user name in phoneText and routes taps on its
 * rows. The phone row opens ModifyPhoneNo and the password row opens SettingModify. Logout clears
 * the saved login flag, user info and password, dispatches a reset map to the callbacks under
 * "tag", broadcasts the "com.login" action and closes the page. The activity registers itself with
 * BaseApplication's list on create and removes itself on destroy.
 */
package com.selverix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.activity.login.SettingModify;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.event.CallbackRegistry;
import com.selverix.util.AppPrefs;

import java.util.HashMap;

/**
 * 账号设置 修改手机号码 修改登录密码 退出登录
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static handle on the live page; onDestroy clears it only if it still refers to this
     * instance.
     */
    public static SettingActivity instance;
    public TextView labelText;
    public Button logoutButton;
    public RelativeLayout phoneLayout;
    public RelativeLayout passwordLayout;
    public RelativeLayout infoLayout;
    public TextView phoneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        instance = this;
        //添加到销毁管理器
        BaseApplication.getInstance().addActivity(this);
        //初始化按钮和点击事件
        initViews();
    }

    /**
     * 初始化按钮和点击事件
     */
    private void initViews() {
        setTitleText("账号设置");
        bindBackAction();
        setHeaderColor(R.color.mainColor);
        phoneLayout = (RelativeLayout) findViewById(R.id.phoneLayout);
        passwordLayout = (RelativeLayout) findViewById(R.id.passwordLayout);
        infoLayout = (RelativeLayout) findViewById(R.id.infoLayout);
        logoutButton = (Button) findViewById(R.id.logoutButton);
        labelText = (TextView) findViewById(R.id.label);
        phoneText = (TextView) findViewById(R.id.phoneText);
        // The stored user name is shown as the phone number.
        String phoneNo = AppPrefs.getUserName(this);
        phoneText.setText(phoneNo);
        logoutButton.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        infoLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.logoutButton:
                //退出登录操作 去除保存的登录标识 手机号码 密码
                AppPrefs.setLoggedIn(this, false);
                AppPrefs.saveUserInfo(this, "");
                AppPrefs.savePassword(this, "");
                //分发改变
                HashMap<String, Object> params = new HashMap<>();
                // The in-process callback gets key "reset2", while the broadcast below carries
                // extra "reset"; both use the value "reset".
                params.put("reset2", "reset");
                CallbackRegistry.getInstance().dispatch("tag", params);
                //广播退出操作
                Intent intent = new Intent();
                intent.setAction("com.login");
                intent.putExtra("reset", "reset");
                sendBroadcast(intent);
                // The page closes only after both notifications have been sent.
                finish();
                break;
            case R.id.phoneLayout:
                startActivity(new Intent(this, ModifyPhoneNo.class));
                break;
            case R.id.passwordLayout:
                startActivity(new Intent(this, SettingModify.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().removeActivity(this);
        if (instance == this) {
            instance = null;
        }
    }
}
