/*
 * Lets a logged-in user change the account's phone number. Tapping send checks the number's
 * format, swaps the button for a countdown label, starts a one-second ResetCountdownTask on the
 * shared Timer and posts a registration check that PhoneCheckHandler answers. Tapping submit runs
 * validateForm, then rejects a number equal to the stored user name, then posts modifyMobile
 * unless phoneRegistered is true. handleMessage redraws the countdown from the static
 * countdownSeconds. When that value drops below zero, it restores the send button and cancels the
 * task.
 */
package com.selverix.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.callback.MessageListener;
import com.selverix.callback.WeakHandler;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;
import com.selverix.util.PhoneValidator;

import java.util.Timer;

/**
 * 修改手机号码
 */
public class ResetPhone extends BaseActivity implements View.OnClickListener, MessageListener {
    /**
     * 手机号码编辑框
     */
    public EditText phoneEdit;
    /**
     * 验证码编辑框
     */
    public EditText codeEdit;
    /**
     * 发送验证码按钮
     */
    public Button sendCodeButton;
    /**
     * 提交按钮
     */
    public Button submitButton;
    /**
     * 当前修改的页面
     */
    public static ResetPhone instance;
    /**
     * 发送状态提示框
     */
    public TextView countdownText;
    /**
     * 计时器
     */
    public static int countdownSeconds = 60;
    /**
     * 任务的定时器
     */
    public ResetCountdownTask countdownTask = new ResetCountdownTask(this);
    /**
     * One Timer serves the whole page; onDestroy cancels it, and after that it accepts no more
     * tasks.
     */
    public Timer timer = new Timer();
    /**
     * 是否注册的标识
     */
    public boolean phoneRegistered = false;
    /**
     * 计时器的控制处理
     */
    public WeakHandler codeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_phone);
        instance = this;
        //初始化页面按钮
        setupToolbar();
        //初始化消息控制类
        codeHelper = new WeakHandler(this);
        //添加到销毁列表
        BaseApplication.getInstance().addActivity(this);
    }

    /**
     * 初始化标题栏
     */
    private void setupToolbar() {
        setHeaderColor(R.color.mainColor);
        setTitleText("修改手机号码");
        bindBackAction();
        bindViews();
    }

    /**
     * 绑定按钮事件
     */
    private void bindViews() {
        phoneEdit = (EditText) findViewById(R.id.phoneEdit);
        codeEdit = (EditText) findViewById(R.id.codeEdit);
        sendCodeButton = (Button) findViewById(R.id.sendCodeButton);
        submitButton = (Button) findViewById(R.id.submitButton);
        countdownText = (TextView) findViewById(R.id.countdownText);
        //对两个按钮添加点击事件
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * 判断修改手机号码
     * 手机号是否一致
     *
     * @return true 不一致
     * false 一致
     */
    public boolean isPhoneChanged() {
        // Exact string comparison with the stored user name, so only an identical entry is treated
        // as the same number and blocked with a toast.
        if (AppPrefs.getUserName(this).equals(phoneEdit.getText().toString())) {
            Toast.makeText(this, "修改的手机号码重复了", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendCodeButton:
                //校验手机号码是否正确 以及规范
                if (PhoneValidator.isValid(phoneEdit.getText().toString())) {
                    //检查后台 是否已经注册手机号码
                    String url = AppConfig.baseUrl + "/app/checkUserNameRegister";
                    JSONObject data = new JSONObject();
                    data.put("method", "checkUserNameRegister");
                    data.put("mobile", phoneEdit.getText().toString());
                    //重置计时器
                    showCountdown();
                    // A new task is made on each press because a TimerTask that has been cancelled
                    // cannot be scheduled again; it first runs after 100 ms and then every 1000
                    // ms.
                    countdownTask = new ResetCountdownTask(this);
                    timer.schedule(countdownTask, 100L, 1000L);
                    //开启网络请求
                    HttpUtil.post(this, url, data, new PhoneCheckHandler(this));
                } else {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.submitButton:
                //提交修改的手机号码 验证手机号码的格式和逻辑
                if (!validateForm()) return;
                //判断是否修改了手机号
                if (!isPhoneChanged()) return;
                //发送修改
                submitModify();
                break;
        }
    }

    /**
     * 校验修改的手机号码
     *
     * @return
     */
    public boolean validateForm() {
        // An empty number fails here before the format check, and the code field is checked only
        // once the number passes.
        if (FormatUtils.isEmpty(phoneEdit.getText().toString()) || !PhoneValidator.isValid(phoneEdit.getText().toString())) {
            Toast.makeText(this, "请输入合法手机号码", Toast.LENGTH_SHORT).show();
            return false;
        } else if (FormatUtils.isEmpty(codeEdit.getText().toString())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 发送验证码
     */
    final void requestSmsCode() {
        String url = AppConfig.baseUrl + "/app/sendMobileCode";
        JSONObject data = new JSONObject();
        data.put("method", "sendMobileCode");
        data.put("mobile", phoneEdit.getText().toString());
        // Sends the same modelCode that submitModify later sends with the code.
        data.put("modelCode", AppConfig.udMobileAuthCodeKey);
        HttpUtil.post(this, url, data, new PhoneCodeHandler(this));
    }

    /**
     * 提交修改 包括新手机号码和验证码
     */
    private void submitModify() {
        // A number flagged as already registered is refused locally, and no request is sent.
        if (!phoneRegistered) {
            String url = AppConfig.baseUrl + "/app/modifyMobile";
            JSONObject data = new JSONObject();
            data.put("method", "modifyMobile");
            // The account is identified by the stored user name and password, while the new number
            // and code travel in their own fields.
            data.put("mobile", AppPrefs.getUserName(this));
            data.put("userPwd", AppPrefs.getPassword(this));
            data.put("newMobile", phoneEdit.getText().toString());
            data.put("phoneCode", codeEdit.getText().toString());
            data.put("modelCode", AppConfig.udMobileAuthCodeKey);
            HttpUtil.post(this, url, data, new ChangePhoneHandler(this));
        } else {
            Toast.makeText(this, "手机号码已经注册", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().removeActivity(this);
        // Stops the timer thread so that countdown ticks do not go on after the page is gone.
        timer.cancel();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 隐藏计时器 显示发送按钮
     */
    public void showSendButton() {
        sendCodeButton.setVisibility(View.VISIBLE);
        countdownText.setVisibility(View.GONE);
    }

    /**
     * 显示计时器 隐藏发送按钮
     */
    public void showCountdown() {
        countdownText.setVisibility(View.VISIBLE);
        sendCodeButton.setVisibility(View.GONE);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // From 0 up, the label shows the value, for example "60s". At -1 the counter goes
                // back to 60, the send button returns and the task is cancelled, but the Timer
                // stays usable for the next send.
                if (countdownSeconds >= 0) {
                    showCountdown();
                    countdownText.setText(countdownSeconds + "s");
                } else {
                    countdownSeconds = 60;
                    showSendButton();
                    if (countdownTask != null)
                        countdownTask.cancel();
                }
                break;
        }
    }
}
