/*
 * Lists pension payment details: a list with header and footer views, plus a blank layout shown
 * when the list is empty. onCreate reads three extras sent by SsecurityActivity ("ss", "tag" and
 * "yanglao") and passes them to loadData. With tag "search", it parses ss and the "yanglao" list
 * and rebuilds the list through refreshList. With any other tag, it parses ss as a full report and
 * sets an adapter only when ss contains the text "insurances". detailListView and pensionListView
 * are looked up by the same id, so headers added through one are removed through the other.
 */
package com.selverix.activity.ssecurity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.PayInDetal;
import com.selverix.model.Json.ssecurity.Insurances;
import com.selverix.model.Json.ssecurity.ModelCollect;
import com.selverix.model.Json.ssecurity.PensionDetails;
import com.selverix.model.Json.ssecurity.SSecurityBase;
import com.selverix.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class YangLao extends BaseActivity {
    public ListView detailListView;
    public View headerView;
    public View footerView;
    /**
     * Filled in setupTitleBar from a "details" extra.
     */
    public List<PayInDetal> payInDetails = new ArrayList<>();
    public String blankText = "";
    public SSecurityBase baseInfo;
    public List<Insurances> insurances;
    public List<ModelCollect> collects;
    /**
     * Replaced by parseArray results in loadData, and only when the matching text is present.
     */
    public List<PensionDetails> pensionDetails = new ArrayList<>();

    public ListView pensionListView;
    public TextView dateText;
    public TextView amountText;
    public TextView summaryText;

    public String yanglaoJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yang_lao);
        setupTitleBar();
        initListView();
        // This is the same ListView that initListView already stored in detailListView.
        pensionListView = (ListView) findViewById(R.id.listview_yanglao);

        String ss = getIntent().getStringExtra("ss");
        String tag = getIntent().getStringExtra("tag");
        yanglaoJson = getIntent().getStringExtra("yanglao");
        loadData(ss, tag);

    }

    private void loadData(String ss, String tag) {

        // The "search" tag means SsecurityActivity had no report id.
        if (tag != null && tag.equals("search")) {
            JSONObject object = JSONObject.parseObject(ss);
            insurances = JSONArray.parseArray(object.getString("insurances"), Insurances.class);
            JSONArray list = object.getJSONArray("list");
            collects = new ArrayList<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    String objectStr = list.getString(i);
                    ModelCollect collect = JSON.parseObject(objectStr, ModelCollect.class);
                    collects.add(collect);
                }
            }
            // The list is replaced only when the "yanglao" extra has text; otherwise the empty
            // initial list remains and refreshList shows the blank layout.
            if (!StringUtils.isEmpty(yanglaoJson)) {
                pensionDetails = JSONArray.parseArray(yanglaoJson, PensionDetails.class);
            }
            refreshList();
        } else {
            baseInfo = JSONObject.parseObject(ss, SSecurityBase.class);
            JSONObject object = JSONObject.parseObject(ss);
            pensionDetails = JSONArray.parseArray(object.getString("pensionDetailses"), PensionDetails.class);

            // A plain substring check on the raw text decides whether the insurances, collects and
            // adapter are set up.
            if (ss != null && ss.contains("insurances")) {
                insurances = JSONArray.parseArray(object.getString("insurances"), Insurances.class);
                JSONArray list = object.getJSONArray("list");
                collects = new ArrayList<>();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        String objectStr = list.getString(i);
                        ModelCollect collect = JSON.parseObject(objectStr, ModelCollect.class);
                        collects.add(collect);
                    }
                }
                if (!StringUtils.isEmpty(yanglaoJson)) {
                    pensionDetails = JSONArray.parseArray(yanglaoJson, PensionDetails.class);
                }
                pensionListView = (ListView) findViewById(R.id.listview_yanglao);
                YangLaoAdapter yangLaoAdapter = new YangLaoAdapter(YangLao.this);
                pensionListView.setAdapter(yangLaoAdapter);

                LinearLayout blankLayout = (LinearLayout) findViewById(R.id.layout_blank);
                // With no details, the blank layout replaces the list decorations added in
                // initListView.
                if (pensionDetails == null || pensionDetails.size() == 0) {
                    blankLayout.setVisibility(View.VISIBLE);
                    removeHeaderView();
                    removeFooterView();
                }
            }
        }

    }

    private void setupTitleBar() {
        setTitleText("养老保险存缴明细");
        setHeaderColor(R.color.title_bottom_line_bg);
        bindBackAction();
        Bundle bundle = getIntent().getExtras();
        // setupTitleBar expects the intent to carry extras, because getExtras is dereferenced
        // directly.
        payInDetails = JSONArray.parseArray(bundle.getString("details"), PayInDetal.class);
    }

    private void initListView() {
        detailListView = (ListView) findViewById(R.id.listview_yanglao);
        YangLaoAdapter yangLaoAdapter = new YangLaoAdapter(YangLao.this);
        // Headers and footers are added before setAdapter.
        addHeaderView();
        addFooterView();
        detailListView.setAdapter(yangLaoAdapter);
    }

    private void addHeaderView() {
        // The view is inflated once and then reused, so adding it again re-attaches the same
        // instance.
        if (headerView == null) {
            headerView = LayoutInflater.from(this)
                    .inflate(R.layout.yanglaohead_item, null);
        }
        detailListView.addHeaderView(headerView);
    }

    private void addFooterView() {
        if (footerView == null) {
            footerView = LayoutInflater.from(this).
                    inflate(R.layout.yanglaofoot_item, null);
        }
        detailListView.addFooterView(footerView);
    }

    public void removeFooterView() {
        if (footerView != null) {
            // Removal goes through pensionListView, which is bound to the same ListView id that
            // detailListView uses when adding.
            pensionListView.removeFooterView(footerView);
        }
    }

    public void removeHeaderView() {
        if (headerView != null) {
            pensionListView.removeHeaderView(headerView);
        }
    }

    /**
     * Rebuilds the adapter and restores the header and footer only if they were removed, so they
     * are not added twice. On the first call, initListView has already added them, so nothing is
     * added again.
     */
    public void refreshList() {
        detailListView = (ListView) findViewById(R.id.listview_yanglao);
        LinearLayout blankLayout = (LinearLayout) findViewById(R.id.layout_blank);
        YangLaoAdapter yangLaoAdapter = new YangLaoAdapter(YangLao.this);
        if (detailListView.getHeaderViewsCount() == 0) {
            addHeaderView();
        }
        if (detailListView.getFooterViewsCount() == 0) {
            addFooterView();
        }
        detailListView.setAdapter(yangLaoAdapter);
        // When the list is null or empty, the blank layout shows and the header and footer are
        // removed again.
        if (pensionDetails == null || pensionDetails.size() == 0) {
            blankLayout.setVisibility(View.VISIBLE);
            removeHeaderView();
            removeFooterView();
        }
    }
}
