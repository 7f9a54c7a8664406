/*
 * Binds AddSumActivity.records to the recharge list rows. Each row shows a month-day and weekday
 * cut from the record's date string, a payment-type icon and name, the amount with "元" appended,
 * and a colored state label. Rows whose trimmed state is "待支付" reveal the cancel and pay buttons.
 * Those buttons' listeners hold this adapter and the row index, so they act on the activity's
 * current record list. The row count follows records and is zero when it is null.
 */
package com.selverix.activity.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.pay.Addsum;
import com.selverix.util.FormatUtils;

class RechargeRecordAdapter extends BaseAdapter{

    final AddSumActivity activity;

    RechargeRecordAdapter(AddSumActivity activity){
        this.activity=activity;
    }



        @Override
        public int getCount(){
            // Both getCount and getView read activity.records live, so response handlers must
            // assign the field before calling notifyDataSetChanged.
            return activity.records!=null?activity.records.size():0;
        }

        @Override
        public Object getItem(int i){
            return null;
        }

        @Override
        public long getItemId(int i){
            return 0l;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup){
            ImageView icon;
            TextView amount, type;
            String timeStr;
            TextView tv_weekDay;
            TextView tv_sumtime;
            TextView tv_PayState;
            Button btn_cancle;
            Button btn_payorder;
            LinearLayout linear_btn;

            // A row is inflated anew on every call, so each row starts from the layout's own
            // defaults, including the button row's visibility.
            view=LayoutInflater.from(activity).inflate(R.layout.addsumlayout,null);

            tv_sumtime=(TextView)view.findViewById(R.id.sumItem_monthday);
            tv_weekDay=(TextView)view.findViewById(R.id.sumItem_time);
            icon=(ImageView)view.findViewById(R.id.imgv_addsum_img);
            amount=(TextView)view.findViewById(R.id.trs_line1);
            type=(TextView)view.findViewById(R.id.trs_type_line2);
            tv_PayState=(TextView)view.findViewById(R.id.trs_PayState);

            btn_cancle=(Button)view.findViewById(R.id.btn_cancle);
            btn_payorder=(Button)view.findViewById(R.id.btn_payorder);
            linear_btn=(LinearLayout)view.findViewById(R.id.linear_button);

            if(activity.records!=null){

                Addsum sumrecord=activity.records.get(i);
                if(!FormatUtils.isEmpty(sumrecord.getRechangeDate())){
                    // Characters 5 through 9 become the month-day label, and everything from index
                    // 10 on, trimmed, becomes the weekday label. The string needs at least 10
                    // characters. For a 16-character string, substring(5,10) yields 5 characters
                    // and substring(10,16) yields 6 before trimming.
                    timeStr=sumrecord.getRechangeDateStr().substring(5,10);
                    String weekday=sumrecord.getRechangeDateStr().substring(10,sumrecord.getRechangeDateStr().length());
                    tv_sumtime.setText(timeStr);
                    tv_weekDay.setText(weekday.trim());
                }

                // A trimmed exact match on "待支付" shows the buttons. Any other state keeps the
                // visibility set in the layout.
                if(sumrecord.getRechangeStateStr().trim().equals("待支付")){
                    linear_btn.setVisibility(View.VISIBLE);
                }

                // The cancel listener gets only the index, so a tap resolves against whatever list
                // records holds at that moment.
                btn_cancle.setOnClickListener(new AddSumDetailClickListener(this,i));
                btn_payorder.setOnClickListener(new PayButtonClickListener(this,sumrecord,i));
                String typename=sumrecord.getRechangeTypeName();
                // Comparing from the literal keeps a null type name from throwing. A name matching
                // none of the three keeps the layout's default icon.
                if("支付宝".equals(typename)){
                    icon.setImageResource(R.drawable.alipay_bg);
                }else if("银行卡转账".equals(typename)){
                    icon.setImageResource(R.drawable.bankpay_bg);
                }else if("微信".equals(typename)){
                    icon.setImageResource(R.drawable.wechatpay_bg);
                }
                amount.setText(sumrecord.getRechangeAmt()+"元");
                type.setText(typename);
                tv_PayState.setText(sumrecord.getRechangeStateStr());
                // This test uses contains rather than the trimmed equals above. Any state
                // containing "待支付" is drawn deep gray, and every other state green.
                if(sumrecord.getRechangeStateStr().contains("待支付")){
                    tv_PayState.setTextColor(activity.getResources().getColor(R.color.deep_gray));
                }else{
                    tv_PayState.setTextColor(activity.getResources().getColor(R.color.green));
                }
            }
            return view;
        }


}
