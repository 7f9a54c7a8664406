/*
 * Checks the recharge amount typed on PaypayActivity. If the amount is between 100 and 200000
 * inclusive, it opens PayStyleChooseActivity with the amount in the sum extra as a string with two
 * decimals. Empty input and amounts outside that range only show a toast.
 */
package com.selverix.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selverix.util.FormatUtils;

import java.text.DecimalFormat;

class PayAmountClickListener implements View.OnClickListener {

    final PaypayActivity activity;

    PayAmountClickListener(PaypayActivity paypayActivity) {
        this.activity = paypayActivity;
    }

    @Override
    public void onClick(View v) {
        if (FormatUtils.isEmpty(activity.amountInput.getText().toString())) {
            Toast.makeText(activity, "输入金额不为空", Toast.LENGTH_SHORT).show();
        } else {
            // Leading zeros are stripped; an input of only zeros counts as 0
            String input = activity.amountInput.getText().toString().replaceAll("^(0+)", "");
            double amount = input.isEmpty() ? 0 : Double.parseDouble(input);
            if (amount < 100 || amount > 200000) {
                Toast.makeText(activity, "充值金额不能超过限制", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(activity, PayStyleChooseActivity.class);
                // For example, input 00150 becomes 150 after stripping and is sent as 150.00.
                intent.putExtra("sum", new DecimalFormat("0.00").format(amount));
                activity.startActivity(intent);
            }
        }
    }
}
