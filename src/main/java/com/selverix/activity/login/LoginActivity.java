/*
 * Login screen. It binds the username and password fields and pre-fills the saved username from
 * AppPrefs. Clicks from the register link, forgot-password link and login button all go to one
 * shared LoginClickListener, and the help link goes to a LoginRegisterClickListener. validateInput
 * is public and reports whether the fields are usable, showing a toast for the first problem it
 * finds. The activity registers itself with BaseApplication while it exists and holds a
 * WeakHandler built with itself as the MessageListener.
 */
package com.selverix.activity.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.callback.MessageListener;
import com.selverix.callback.WeakHandler;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.PhoneValidator;
import com.selverix.widget.circleimageview.CircleImageView;

/**
 * 登陆页面
 */
public class LoginActivity extends BaseActivity implements MessageListener {
    public TextView registerText;
    public TextView forgetPwdText;
    public Button loginButton;
    public CircleImageView avatarView;
    public EditText usernameEdit;
    public EditText passwordEdit;
    public TextView helpText;
    public Dialog loadingDialog8;
    public WeakHandler presenter;
    public boolean loginFlag = false;

    /**
     * Both listeners are built during construction, before any view exists, and initViews attaches
     * them. Note the field names: helpClickListener holds the LoginRegisterClickListener and
     * registerClickListener holds the LoginClickListener.
     */
    View.OnClickListener helpClickListener = new LoginRegisterClickListener(this);
    View.OnClickListener registerClickListener = new LoginClickListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Paired with removeActivity in onDestroy, so BaseApplication's list holds this screen
        // only for its lifetime.
        BaseApplication.getInstance().addActivity(this);

        initViews();

        // Created after initViews, so any message it delivers finds the views already bound.
        presenter = new WeakHandler(this);
    }

    private void initViews() {
        setTitleText("登录");

        bindBackAction();
        setHeaderColor(R.color.colorPrimary);

        registerText = (TextView) findViewById(R.id.register);
        forgetPwdText = (TextView) findViewById(R.id.forget_pwd);
        loginButton = (Button) findViewById(R.id.login);
        usernameEdit = (EditText) findViewById(R.id.edit_usrname);
        passwordEdit = (EditText) findViewById(R.id.et_login_pwd);
        avatarView = (CircleImageView) findViewById(R.id.ic_avatar);
        helpText = (TextView) findViewById(R.id.need_help);
        helpText.setOnClickListener(helpClickListener);

        String username = AppPrefs.getUserName(this);
        AppPrefs.getPassword(this);
        if (!FormatUtils.isEmpty(username)) {
            usernameEdit.setText(username);
            // Puts the cursor after the pre-filled text, for example at index 11 for an
            // 11-character name, so typing appends to it.
            usernameEdit.setSelection(username.length());
        }
        forgetPwdText.setOnClickListener(registerClickListener);

        registerText.setOnClickListener(registerClickListener);
        loginButton.setOnClickListener(registerClickListener);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().removeActivity(this);
    }


    public boolean validateInput() {
        boolean validateInput = false;

        // The username is checked first. An empty or invalid phone value fails here, and the
        // password is examined only once the username passes, so at most one toast appears per
        // call.
        if (FormatUtils.isEmpty(usernameEdit.getText().toString()) ||
                !PhoneValidator.isValid(usernameEdit.getText().toString())) {
            Toast.makeText(this, "请输入合法用户名", Toast.LENGTH_SHORT).show();
        } else if (FormatUtils.isEmpty(passwordEdit.getText().toString())) {
            Toast.makeText(this, "密码不为空", Toast.LENGTH_SHORT).show();
        } else {
            validateInput = true;
        }
        return validateInput;
    }
}
