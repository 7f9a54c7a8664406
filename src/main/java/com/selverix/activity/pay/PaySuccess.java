package com.selverix.activity.pay;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.base.BaseActivity;

import java.util.Timer;

/**
 * 充值成功: 倒计时结束后由 PayCountdownHandler 关闭整个支付流程, 回到我的页面
 */
public class PaySuccess extends BaseActivity {

    int countdown = 3;
    TextView successText;
    Handler countdownHandler = new PayCountdownHandler(this);
    Timer countdownTimer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pay_success);
        this.setTitleText("充值成功");
        this.setHeaderColor(R.color.title_color);
        this.bindBackAction();
        this.successText = (TextView) this.findViewById(R.id.pay_success_text);
        this.successText.setText(this.countdown + "秒后自动返回到我的页面");
        this.countdownTimer.schedule(new DelayedMessageTask(this), 1000);
    }
}
