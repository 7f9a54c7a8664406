package com.selverix.activity.taobao;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

/**
 * Opens CargoDetailActivity for one order.
 */
class OrderDetailClickListener implements View.OnClickListener {

    final OrderDetailAdapter adapter;
    final com.selverix.model.Json.taobao.OrderDetail orderDetail;

    OrderDetailClickListener(OrderDetailAdapter orderDetailAdapter, com.selverix.model.Json.taobao.OrderDetail orderDetail) {
        this.adapter = orderDetailAdapter;
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.detail, CargoDetailActivity.class);
        // The order is passed as a fastjson string under cargodetail, so the receiver has to parse
        // it back from JSON.
        intent.putExtra("cargodetail", JSON.toJSONString(orderDetail));
        adapter.detail.startActivity(intent);
    }
}
