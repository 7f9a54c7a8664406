package com.selverix.activity.pay;

import android.os.Bundle;
import android.widget.EditText;

import com.selverix.R;
import com.selverix.base.BaseActivity;

/**
 * 在线充值: 输入充值金额, 确认后由 PayAmountClickListener 校验并进入支付方式选择
 */
public class PaypayActivity extends BaseActivity {

    public static PaypayActivity instance;
    public EditText amountInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_paypay);
        instance = this;
        this.setTitleText("在线充值");
        this.setHeaderColor(R.color.title_color);
        this.bindBackAction();
        this.amountInput = (EditText) this.findViewById(R.id.pay_amount);
        this.findViewById(R.id.pay_amount_confirm).setOnClickListener(new PayAmountClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
