/*
 * Draws CusmRecordActivity.custItems as list rows, reading the activity's list on every call so a
 * replaced list appears after notifyDataSetChanged. Each row shows the consumption time split into
 * a month-day and a time string, an icon chosen by service type, the service name, an abbreviated
 * serial number and the amount.
 */
package com.selverix.activity.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.pay.CustItem;
import com.selverix.util.FormatUtils;

class CustItemAdapter extends BaseAdapter {
    final CusmRecordActivity activity;

    CustItemAdapter(CusmRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list draws nothing before the first reply
        // arrives.
        return  activity.custItems !=null? activity.custItems.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0, so rows can only be reached through
        // activity.custItems by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no text or icon
        // carries over from a recycled row.
        View rowView = LayoutInflater.from(activity).inflate(R.layout.layout_cust_item,null);
        TextView date = (TextView) rowView.findViewById(R.id.date);
        TextView month = (TextView) rowView.findViewById(R.id.month);
        ImageView icon = (ImageView) rowView.findViewById(R.id.icon);
        TextView name = (TextView) rowView.findViewById(R.id.serviceName);
        TextView type = (TextView)rowView.findViewById(R.id.serviceType);
        TextView amount = (TextView)rowView.findViewById(R.id.totalAmount);

        // getCount already returns 0 for a null list; this guard also keeps get(i) from running on
        // a null or empty list.
        if(activity.custItems != null && activity.custItems.size() != 0){
            CustItem item = activity.custItems.get(i);
            // consuTime is a string holding a long timestamp. It is parsed twice, once for the
            // month-day cell and once for the time cell, and a non-numeric value throws
            // NumberFormatException.
            if (item.getConsuTime()!=null){
                String transTime = FormatUtils.formatMonthDay(Long.parseLong(item.getConsuTime()));
                String ishi = FormatUtils.formatTime(Long.parseLong(item.getConsuTime()));
                date.setText(transTime);
                month.setText(ishi);
            }

            // Each comparison calls equals on the literal, so a null service type matches nothing
            // rather than throwing.
            String serviceType = item.getServiceType();


            // A type that matches none of these strings keeps whatever icon the row layout sets by
            // default.
            if("housefund".equals(serviceType)){
                icon.setImageResource(R.drawable.zhufang);

            }else if ("socialsecurity".equals(serviceType)){
                icon.setImageResource(R.drawable.shehudb);

            }else if ("mobile".equals(serviceType)){
                icon.setImageResource(R.drawable.shoujiy);

            }else if ("jd".equals(serviceType)){
                icon.setImageResource(R.drawable.jingdong);

            }else if ("education".equals(serviceType)){
                icon.setImageResource(R.drawable.gaoshupic);

            }else if ("credit".equals(serviceType)){
                icon.setImageResource(R.drawable.bank);

            }else if ("maimai".equals(serviceType)){
                icon.setImageResource(R.drawable.maimai);

            }else if ("linkedin".equals(serviceType)){
                icon.setImageResource(R.drawable.linkdin);

            }else if ("taobao".equals(serviceType)){
                icon.setImageResource(R.drawable.taobao);

            }else if ("bill".equals(serviceType)){
                icon.setImageResource(R.drawable.jfjs);

            }else if ("shixin".equals(serviceType)){
                icon.setImageResource(R.drawable.courtpic);
            }

            name.setText(item.getServiceName());
            type.setText(FormatUtils.abbreviate(item.getSerialNo(),9,3));
            amount.setText(item.getConsuAmt());

        }

        return rowView;
    }
}
