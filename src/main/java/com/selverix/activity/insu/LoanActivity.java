/*
 * Lists the loan passed as JSON in the "loaninfo" extra. The list holds at most one entry, added
 * only when its loan account number is non-empty. initViews adds the header and footer, then sets
 * a LoanAdapter built from this activity. When there are no loans it shows the empty-state layout
 * and removes the footer.
 */
package com.selverix.activity.insu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.LoanInfo;
import com.selverix.util.FormatUtils;
import com.selverix.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanActivity extends BaseActivity {
    public ListView listView;
    LoanInfo loanInfo;
    public View footerView;
    public List<LoanInfo> loans = new ArrayList<LoanInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_list);
        String loanJson = getIntent().getStringExtra("loaninfo");
        if (!FormatUtils.isEmpty(loanJson)) {
            this.loanInfo = JSONObject.parseObject(loanJson, LoanInfo.class);
            // A parsed loan without an account number is treated as no loan.
            if (!StringUtils.isEmpty(loanInfo.getLoadAccNo())) {
                this.loans.add(loanInfo);
            }
        }
        initTitle();
        initViews();
    }

    private void initTitle() {
        setTitleText("贷款信息");
        setHeaderColor(R.color.log_blue);
        bindBackAction();
    }

    private void initViews() {
        listView = (ListView)findViewById(R.id.listview_loan_list);
        LinearLayout layout = (LinearLayout)findViewById(R.id.layout_loan_none);
        // The header and footer are added before setAdapter, which older Android versions require.
        addHeader();
        addFooter();
        LoanAdapter adapter = new LoanAdapter(this);
        listView.setAdapter(adapter);
        // An empty list shows layout_loan_none and drops the footer, but the header stays.
        if (loans == null || loans.size() == 0) {
            layout.setVisibility(View.VISIBLE);
            removeFooter();
        }
    }

    public void removeFooter() {
        if (footerView != null) {
            listView.removeFooterView(footerView);
        }
    }

    private void addFooter() {
        // The footer view is inflated once and reused.
        if (footerView == null) {
            footerView = LayoutInflater.from(this).inflate(R.layout.view_listview_footer_two, null);
        }
        listView.addFooterView(footerView);
    }

    /**
     * 添加头部的listview数据
     */
    private void addHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_listview_header, null);
        listView.addHeaderView(headerView);
    }
}
