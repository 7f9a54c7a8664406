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

public class EducationExp extends BaseActivity {

    public LinearLayout emptyLayout;
    public ListView listView;
    public View headerView;
    public View footerView;
    public List<com.selverix.model.Json.momo.EducationExp> educationExps = new ArrayList<>();
    public MMResult mmResult;
    public String linkedin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workexplistview);
        mmResult = (MMResult) getIntent().getSerializableExtra("momoinfo");
        linkedin = getIntent().getStringExtra("linkedin");
        setHeaderColor(R.color.weibo_header);
        setTitleText("教育经历");
        bindBackAction();
        BaseApplication.getInstance().addActivity(this);
        listView = (ListView) findViewById(R.id.list1);
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
        addFooterView();
        addHeaderView();
        educationExps = mmResult.getEducationExps();
        EducationAdapter educationAdapter = new EducationAdapter(EducationExp.this);
        listView.setAdapter(educationAdapter);

        if (educationExps == null || educationExps.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            removeFooterView();
            removeHeaderView();
        }
    }

    private void addHeaderView() {
        if (headerView == null) {
            headerView = LayoutInflater.from(EducationExp.this).inflate(R.layout.view_header, null);
        }
        listView.addHeaderView(headerView);
    }

    public void removeHeaderView() {
        if (headerView != null) {
            listView.removeHeaderView(headerView);
        }
    }

    private void addFooterView() {
        if (footerView == null) {
            footerView = LayoutInflater.from(EducationExp.this).inflate(R.layout.view_footer, null);
        }
        listView.addFooterView(footerView);
    }

    public void removeFooterView() {
        if (footerView != null) {
            listView.removeFooterView(footerView);
        }
    }
}
