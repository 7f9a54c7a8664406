/*
 * Shows one purchase. The order arrives as a JSON string in the "cargodetail" extra, is parsed
 * with fastjson into the order model, and its item list is kept in items. The list view gets a
 * header inflated from op_item, an adapter built on this activity, and a footer filled with the
 * order's logistics fields. The header goes in before setAdapter and the footer after it, and each
 * view is inflated once and then reused through its field.
 */
package com.selverix.activity.taobao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.taobao.Item;
import com.selverix.model.Json.taobao.LogistInfo;
import com.selverix.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CargoDetailActivity extends BaseActivity {
    public ListView listView;
    public View footerView;
    public com.selverix.model.Json.taobao.OrderDetail orderDetail;
    public List<Item> items = new ArrayList<>();
    public View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_report);
        String str = getIntent().getStringExtra("cargodetail");
        setTitleText("购买详情");
        setHeaderColor(R.color.app_background_blue);
        bindBackAction();

        // With a null or empty extra nothing is parsed: orderDetail stays null, items keeps its
        // empty list, and the footer shows the layout's default text.
        if (!StringUtils.isEmpty(str)) {
            orderDetail = JSONObject.parseObject(str, com.selverix.model.Json.taobao.OrderDetail.class);
            items = orderDetail.getItems();
        }

        listView = (ListView) findViewById(R.id.lv);
        addHeader();
        // The adapter receives the activity itself rather than the list, so items must already be
        // set when this line runs.
        CargoDetailAdapter adapter = new CargoDetailAdapter(this);
        listView.setAdapter(adapter);
        addFooter();
    }

    public void addFooter() {
        if (footerView == null) {
            footerView = LayoutInflater.from(this).inflate(R.layout.op_logist_info, null);
        }
        // The footer is filled before it is attached, so it already holds the logistics text when
        // the list first draws.
        fillLogisticsInfo(footerView);
        listView.addFooterView(footerView);
    }

    private void fillLogisticsInfo(View footerView) {
        TextView deliverTypeTv = (TextView)footerView.findViewById(R.id.tv_deliverType);
        TextView deliverCompanyTv = (TextView)footerView.findViewById(R.id.tv_deliverCompany);
        TextView deliverIdTv = (TextView)footerView.findViewById(R.id.tv_deliverId);
        // Either the order or its logistics info can be missing; in both cases the three text
        // views are left as inflated.
        if(orderDetail!=null) {
            LogistInfo logistInfo = orderDetail.getLogisticsInfo();
            if(logistInfo!=null){
                deliverTypeTv.setText(logistInfo.getDeliverType());
                deliverCompanyTv.setText(logistInfo.getDeliverCompany());
                deliverIdTv.setText(logistInfo.getDeliverId());
            }
        }

    }

    public void addHeader() {
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.op_item, null);
        }
        listView.addHeaderView(headerView);
    }

}
