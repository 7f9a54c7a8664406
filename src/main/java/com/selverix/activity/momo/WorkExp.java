package com.selverix.activity.momo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.momo.MMResult;

import java.util.ArrayList;
import java.util.List;

public class WorkExp extends BaseActivity {

    public LinearLayout emptyLayout;
    public View headerView;
    public View footerView;
    public ListView listView;
    public List<com.selverix.model.Json.momo.WorkExp> workExps = new ArrayList<>();
    public MMResult mmResult;
    public String linkedin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workexplistview);
        linkedin = getIntent().getStringExtra("linkedin");
        mmResult = (MMResult) getIntent().getSerializableExtra("momoinfo");
        setHeaderColor(R.color.weibo_header);
        setTitleText("工作经历");
        bindBackAction();
        BaseApplication.getInstance().addActivity(this);
        listView = (ListView) findViewById(R.id.list1);
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
        addFooterView();
        addHeaderView();
        workExps = mmResult.getWorkExps();
        WorkExpAdapter workExpAdapter = new WorkExpAdapter(WorkExp.this);
        listView.setAdapter(workExpAdapter);

        if (workExps == null || workExps.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            removeFooterView();
        }

    }

    private void addHeaderView() {
        if (headerView == null) {
            headerView = LayoutInflater.from(WorkExp.this).inflate(R.layout.view_header, null);
        }
        listView.addHeaderView(headerView);
    }

    private void addFooterView() {
        if (footerView == null) {
            footerView = LayoutInflater.from(WorkExp.this).inflate(R.layout.view_footer, null);
        }
        listView.addFooterView(footerView);
    }

    public void removeFooterView() {
        if (footerView != null) {
            listView.removeFooterView(footerView);
        }
    }
}
