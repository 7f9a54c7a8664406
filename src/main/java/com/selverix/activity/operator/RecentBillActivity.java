/*
 * Shows the six-month call detail list. The JSON array text from the "sixmonbill" extra is parsed
 * into CallRecord objects, and CallRecordAdapter reads records from this activity. Empty header
 * and footer views are added before setAdapter. When the parse gives null or no entries, those
 * views are removed again and the empty layout is shown.
 */
package com.selverix.activity.operator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.operator.CallRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 近6个月通话详单
 */
public class RecentBillActivity extends BaseActivity {
    /**
     * Replaced by the parse result in initList, which may be null. The initial empty list only
     * covers access before that point.
     */
    public List<CallRecord> records = new ArrayList<>();
    public ListView listView;
    public View footerView;
    public View headerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generallist);
        setupToolbar();
        initList();
    }

    private void setupToolbar() {
        setTitleText("近6个月通话详单记录");
        setHeaderColor(R.color.main_orange);
        bindBackAction();
    }

    private void initList() {
        // The result may be null, which the empty check below handles together with a zero-length
        // list.
        records = JSONArray.parseArray(
                getIntent().getStringExtra("sixmonbill"),
                CallRecord.class);
        listView = (ListView)findViewById(R.id.lv_general);
        LinearLayout emptyLayout = (LinearLayout)findViewById(R.id.layout_empty);
        // Header and footer are added before setAdapter, which older ListView versions require.
        addHeader();
        addFooter();
        CallRecordAdapter adapter = new CallRecordAdapter(this);
        listView.setAdapter(adapter);
        if (records ==null || records.size()==0){
            emptyLayout.setVisibility(View.VISIBLE);
            // Removing both leaves only the empty layout visible for a list with no data.
            removeFooter();removeHeader();
        }

    }
    public void removeHeader(){
        if (headerView!=null){
            listView.removeHeaderView(headerView);
        }
    }
    public void removeFooter(){
        if (footerView !=null){
            listView.removeFooterView(footerView);
        }
    }
    private void addFooter() {
        // Inflated once and kept in the field, so removeFooter later removes the same instance.
        if (footerView==null){
            footerView  = LayoutInflater.from(this)
                    .inflate(R.layout.list_footer_empty, null);
        }
        listView.addFooterView(footerView);
    }

    private void addHeader() {
        if (headerView==null){
            headerView = LayoutInflater.from(this)
                    .inflate(R.layout.list_header_empty, null);
        }
        listView.addHeaderView(headerView);
    }
}
