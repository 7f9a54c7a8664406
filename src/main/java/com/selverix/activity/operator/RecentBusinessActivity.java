/*
 * Shows the six-month business list. The "sixmonbusi" extra is parsed as a JSON array of BusiInfo,
 * and BusinessRecordAdapter reads records from this activity. Empty header and footer views are
 * added before setAdapter. When the list is null or empty, those views are removed again and the
 * empty layout is shown instead.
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
import com.selverix.model.Json.operator.BusiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 近6个月业务信息
 */
public class RecentBusinessActivity extends BaseActivity {
    /**
     * Replaced by the parse result, which may be null. The initial empty list only matters before
     * setupToolbar runs.
     */
    public List<BusiInfo> records = new ArrayList<>();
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
        // Parsing happens here, and onCreate calls this before initList, so records is set before
        // the adapter is made and before the empty check runs.
        records = JSONArray.parseArray(
                getIntent().getStringExtra("sixmonbusi"),
                BusiInfo.class);
        setTitleText("近6个月业务信息");
        setHeaderColor(R.color.main_orange);
        bindBackAction();
    }

    private void initList() {
        listView = (ListView) findViewById(R.id.lv_general);
        LinearLayout emptyLayout = (LinearLayout)findViewById(R.id.layout_empty);
        addHeader();
        // Both views are added before setAdapter, as older ListView versions require.
        addFooter();
        BusinessRecordAdapter adapter = new BusinessRecordAdapter(this);
        listView.setAdapter(adapter);
        if (records==null || records.size()==0){
            emptyLayout.setVisibility(View.VISIBLE);
            // Removing both views leaves only the empty layout on screen.
            removeFooter(); removeHeader();
        }
    }

    private void addFooter() {
        // Inflated once and kept, so removeFooter acts on the same view that was added.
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
    public void removeHeader(){
        if (headerView!=null){
            listView.removeHeaderView(headerView);
        }
    }
    public void removeFooter(){
        if (footerView!=null){
            listView.removeFooterView(footerView);
        }
    }
}
