package com.selverix.activity.taobao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.taobao.LogistInfo;

/**
 * One row per order in detail.orderDetails. Each row shows the order fields, the receiver from its
 * logistics info, and a link to the goods list.
 */
class OrderDetailAdapter extends BaseAdapter {
    final OrderDetail detail;

    OrderDetailAdapter(OrderDetail detail) {
        this.detail = detail;
    }

    @Override
    public int getCount() {
        // The row count follows orderDetails; a null list gives zero rows.
        return detail.orderDetails == null ? 0 : detail.orderDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call, so no text carries over from another position.
        convertView = LayoutInflater.from(detail).inflate(R.layout.taobao_order_detail_item, null);
        TextView order_id = (TextView) convertView.findViewById(R.id.order_detail_no);
        TextView order_detail_value = (TextView) convertView.findViewById(R.id.order_detail_value);
        TextView order_detail_time = (TextView) convertView.findViewById(R.id.order_detail_time);
        TextView order_detail_status = (TextView) convertView.findViewById(R.id.order_detail_status);
        TextView order_detail_name = (TextView) convertView.findViewById(R.id.order_detail_name);
        TextView order_detail_phone = (TextView) convertView.findViewById(R.id.order_detail_phone);
        TextView order_detail_addr = (TextView) convertView.findViewById(R.id.order_detail_addr);
        TextView cargo_detail = (TextView) convertView.findViewById(R.id.cargo_detail);
        if (detail.orderList != null) {
            com.selverix.model.Json.taobao.OrderDetail orderDetail = detail.orderDetails.get(position);
            if (orderDetail != null) {
                LogistInfo logisticsInfo = orderDetail.getLogisticsInfo();
                // The order id gets a fixed label prefix. The other fields are shown as returned.
                order_id.setText("订单号" + orderDetail.getOrderId());
                order_detail_value.setText(orderDetail.getOrderAmt());
                order_detail_time.setText(orderDetail.getOrderTime());
                order_detail_status.setText(orderDetail.getOrderStatus());
                if (logisticsInfo != null) {
                    order_detail_name.setText(logisticsInfo.getReceivePersonName());
                    order_detail_phone.setText(logisticsInfo.getReceivePersonMobile());
                    order_detail_addr.setText(logisticsInfo.getReceiveAddress());
                }
            }
            // Each row gets its own listener bound to this position's order, so a tap opens that
            // order's goods.
            cargo_detail.setOnClickListener(new OrderDetailClickListener(this, orderDetail));
        }
        return convertView;
    }
}
