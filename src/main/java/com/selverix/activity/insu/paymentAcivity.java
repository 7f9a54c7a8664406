/*
 * Shows the deposit detail list that arrives as a JSON string. onCreate sets the help_view layout
 * and reads the "details" extra into PayInDetal objects. It then builds the list with a header, a
 * footer and a PayDetailAdapter that reads details from this activity. When there are no details,
 * an empty-state layout is shown and the footer removed.
 */
package com.selverix.activity.insu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.PayInDetal;

import java.util.ArrayList;
import java.util.List;

/**
 * 存缴明细列表
 *
 */
public class paymentAcivity extends BaseActivity {
    public TextView accDateView;

    public TextView corpNameView;

    public TextView amtView;

    public TextView bizDescView;

    public ListView listView;

    public View footerView;

    /**
     * Starts as an empty list but is replaced by the parsed extra in initData.
     */
    public List<PayInDetal> details = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_view);
        initData();
        setupListView();
    }

    private void initData() {
        this.setTitleText("存缴明细");
        this.setHeaderColor(R.color.textColorRed);
        this.bindBackAction();

        Bundle extras = getIntent().getExtras();
        // The screen needs a "details" extra, which InsuReportClickListener supplies.
        String details2 = extras.getString("details");
        details = JSONArray.parseArray(details2,PayInDetal.class);

    }


    /**
     * 设置ListView
     */
    private void setupListView() {
        listView = (ListView) this.findViewById(R.id.view_list);
        LinearLayout none = (LinearLayout) findViewById(R.id.none_card_layout);
        PayDetailAdapter adapter = new PayDetailAdapter(this);

        // Header and footer are added before setAdapter, since older platform versions require
        // addHeaderView to come before setAdapter.
        addHeader();
        addFooter();

        listView.setAdapter(adapter);

        // Checked after the list is set up, so the footer added above is removed again when the
        // list is empty.
        if (null == details || details.size() == 0) {
            none.setVisibility(View.VISIBLE);
            removeFooter();
        }
    }


    /**
     * 移除footer
     */
    public void removeFooter() {
        // Without a footer, removing is a no-op.
        if (footerView != null) {
            listView.removeFooterView(footerView);
        }
    }


    private void addFooter() {
        // The footer is inflated once and reused if addFooter runs again.
        if (footerView == null) {
            footerView = LayoutInflater.from(this).inflate(R.layout.text_list_wrap, null);
        }
        listView.addFooterView(footerView);
    }

    /**
     * 添加listview的header view
     */
    private void addHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.credit_item_list, null);
        listView.addHeaderView(headerView);
    }

}
