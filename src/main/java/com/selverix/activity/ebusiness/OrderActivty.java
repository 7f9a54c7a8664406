package com.selverix.activity.ebusiness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.ebusiness.OrderDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the orders passed as a JSON array string in the "order" intent extra.
 */
public class OrderActivty extends BaseActivity {
    public ListView listView;
    public List<OrderDetail> orders = new ArrayList<>();
    public View headerView;
    public View footerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        setupTitle();
        loadOrders();
    }

    private void setupTitle() {
        setTitleText("订单记录");
        setHeaderColor(R.color.ebusiness_color);
        bindBackAction();
    }

    private void loadOrders() {
        String ordersStr = getIntent().getStringExtra("order");
        // The check below treats a null result and an empty list alike.
        orders = JSONArray.parseArray(ordersStr, OrderDetail.class);
        listView = (ListView) findViewById(R.id.order_lv);
        LinearLayout noRecord = (LinearLayout) findViewById(R.id.jd_no_record);
        // Header and footer are added before setAdapter, which older ListView versions require.
        // They are removed again when there are no orders, so only the empty-state layout shows.
        addHeader();
        addFooter();
        OrderAdapter adapter = new OrderAdapter(this);
        listView.setAdapter(adapter);
        if (null == orders || orders.size() == 0) {
            noRecord.setVisibility(View.VISIBLE);
            removeHeader();
            removeFooter();
        }
    }

    private void addFooter() {
        // Inflated once and reused on later calls.
        if (null == footerView) {
            footerView = LayoutInflater.from(this).inflate(R.layout.layout_verify_tail, null);
        }
        listView.addFooterView(footerView);
    }

    private void addHeader() {
        if (null == headerView) {
            headerView = LayoutInflater.from(this).inflate(R.layout.layout_verify_header, null);
        }
        listView.addHeaderView(headerView);
    }

    public void removeFooter() {
        if ((null != footerView)) {
            listView.removeFooterView(footerView);
        }
    }

    public void removeHeader() {
        if ((null != headerView)) {
            listView.removeHeaderView(headerView);
        }
    }
}
