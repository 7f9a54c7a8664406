/*
 * Pay button of a pending recharge row. When the row's type string is "支付宝" it sends the record to
 * the Alipay request. Otherwise it checks through the activity's wxApi that WeChat is installed
 * before sending the WeChat request.
 */
package com.selverix.activity.pay;

import android.view.View;
import android.widget.Toast;

import com.selverix.model.Json.pay.Addsum;

class PayButtonClickListener implements View.OnClickListener {

    final RechargeRecordAdapter adapter;

    final Addsum addsum;

    final int position;

    PayButtonClickListener(RechargeRecordAdapter adapter, Addsum addsum, int position){
        this.adapter=adapter;
        this.addsum=addsum;
        this.position=position;
    }


    @Override
    public void onClick(View view) {
        //支付宝支付
        if(addsum.getRechangeTypeStr().equals("支付宝")){

            // The type test uses the Addsum captured when the row was bound, but the record passed
            // here is fetched again by position from the activity's current list.
            adapter.activity.requestAlipay(adapter.activity.records.get(position));

        }else{

            //微信支付，需要判断有没有安装微信
            if(!adapter.activity.wxApi.isWeixinInstalled()){
                // Without WeChat installed only a toast appears and no request is sent.
                Toast.makeText(adapter.activity,"微信没有安装",Toast.LENGTH_SHORT).show();
            }else{
                adapter.activity.requestWeixinPay(adapter.activity.records.get(position));
            }


        }
    }
}
