package com.selverix.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.base.BaseActivity;

/**
 * 充值入口: 显示账户余额 (extra "sum"), 选择在线支付或银行转账
 */
public class PayStyleaCTIVITY extends BaseActivity implements View.OnClickListener {

    public static PayStyleaCTIVITY instance;
    public TextView balanceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pay_style);
        instance = this;
        this.setTitleText("充值");
        this.setHeaderColor(R.color.title_color);
        this.bindBackAction();
        this.balanceText = (TextView) this.findViewById(R.id.pay_balance);
        this.balanceText.setText(this.getIntent().getStringExtra("sum") + "元");
        this.findViewById(R.id.pay_online).setOnClickListener(this);
        this.findViewById(R.id.pay_bank).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_online:
                this.startActivity(new Intent(this, PaypayActivity.class));
                break;
            case R.id.pay_bank:
                this.startActivity(new Intent(this, BankPayActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
