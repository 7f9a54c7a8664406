/*
 * Activity that lists MedicareDetails records in the list_shengyu ListView through YiLiaoAdapter.
 * onCreate reads the intent extras "details", "ss", "tag" and "yiliao". "yiliao" becomes
 * medicareDetails, the list the adapter counts and draws, and "ss" becomes insurances and
 * collects. The list first gets a header, a footer and an adapter in setupListView, then is bound
 * again by the branch that "tag" selects. The header and footer are single views reused across
 * those calls. When medicareDetails ends up empty, a placeholder layout is shown and the header
 * and footer are removed.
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
import com.selverix.model.Json.ssecurity.MedicareDetails;
import com.selverix.model.Json.ssecurity.ModelCollect;
import com.selverix.model.Json.ssecurity.SSecurityBase;
import com.selverix.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class YiLiao extends BaseActivity {
    /**
     * Filled from the "details" extra in initTitleAndData.
     */
    public List<PayInDetal> payDetails = new ArrayList<>();
    /**
     * One ModelCollect for each element of the payload's "list" array, built fresh on each parse.
     */
    public List<ModelCollect> collects;
    public java.lang.String placeholder = "";
    /**
     * amountText, baseDepositText and corpNameText are reassigned by YiLiaoAdapter.getView to the
     * cells of the row it built last.
     */
    public TextView amountText;
    /**
     * detailList and contentList both look up R.id.list_shengyu, so once set they refer to the
     * same ListView.
     */
    public ListView detailList;
    /**
     * Starts empty and is replaced only when the "yiliao" extra is non-empty. YiLiaoAdapter reads
     * this field on every call, not a copy.
     */
    public List<MedicareDetails> medicareDetails = new ArrayList<>();
    public ListView contentList;
    public TextView baseDepositText;
    public TextView corpNameText;
    /**
     * Inflated once, the first time a footer or header is added, and reused after that.
     */
    public View footerView;
    public View headerView;
    public List<Insurances> insurances;
    public SSecurityBase securityBase;
    public String yiliaoJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actviity_shengyu_layout);
        // setupListView runs before any extra is parsed, so the first adapter sees the initial
        // empty medicareDetails. The parse branch later rebinds the list.
        initTitleAndData();
        setupListView();
        // contentList is set here so that removeExtraViews can use it on the "search" path, which
        // otherwise sets only detailList.
        contentList = (ListView) findViewById(R.id.list_shengyu);
        java.lang.String payload = getIntent().getStringExtra("ss");
        java.lang.String type = getIntent().getStringExtra("tag");
        // yiliaoJson must be read before parseResponse, which turns it into medicareDetails.
        yiliaoJson = getIntent().getStringExtra("yiliao");
        parseResponse(payload, type);
    }

    private void parseResponse(java.lang.String string, java.lang.String type) {
        // Tag "search" parses the payload without checking for "insurances" and then rebinds the
        // list through bindListView.
        if (type != null && type.equals("search")) {
            JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(string);
            String insures = object.getString("insurances");
            insurances = com.alibaba.fastjson.JSONArray.parseArray(insures, Insurances.class);
            JSONArray jsonArray = object.getJSONArray("list");
            collects = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    java.lang.String json = jsonArray.getString(i);
                    ModelCollect collect = JSON.parseObject(json, ModelCollect.class);
                    collects.add(collect);
                }
            }
            if (!StringUtils.isEmpty(yiliaoJson)) {
                medicareDetails = JSONArray.parseArray(yiliaoJson, MedicareDetails.class);
            }
            bindListView();
        } else {
            securityBase = com.alibaba.fastjson.JSONObject.parseObject(string, SSecurityBase.class);
            JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(string);
            // This is a substring test on the raw text, so "insurances" anywhere in it, even
            // inside a value, passes.
            if (string != null && string.contains("insurances")) {
                String insures = object.getString("insurances");
                insurances = com.alibaba.fastjson.JSONArray.parseArray(insures, Insurances.class);
                JSONArray jsonArray = object.getJSONArray("list");
                collects = new ArrayList<>();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        java.lang.String json = jsonArray.getString(i);
                        ModelCollect collect = JSON.parseObject(json, ModelCollect.class);
                        collects.add(collect);
                    }
                }
                if (!StringUtils.isEmpty(yiliaoJson)) {
                    medicareDetails = JSONArray.parseArray(yiliaoJson, MedicareDetails.class);
                }
                contentList = (ListView) findViewById(R.id.list_shengyu);
                // Only the header is re-added on this path; the footer added by setupListView
                // stays attached.
                addHeaderView();
                // A new adapter replaces the one from setupListView so that the list counts the
                // freshly parsed medicareDetails.
                YiLiaoAdapter adapter = new YiLiaoAdapter(this);
                contentList.setAdapter(adapter);
                LinearLayout str = (LinearLayout) findViewById(R.id.placeholder_layout);

                // A null or empty list shows the placeholder and removes the header and footer.
                // For example, a missing "yiliao" extra keeps the initial empty list and ends up
                // here.
                if (medicareDetails == null || medicareDetails.size() == 0) {
                    str.setVisibility(View.VISIBLE);
                    removeExtraViews();
                }
            }
        }
    }

    private void initTitleAndData() {

        setTitleText("医疗保险存缴明细");
        setHeaderColor(R.color.yiliao_header_bg);
        bindBackAction();
        // fastjson parses the "details" text into a PayInDetal list.
        payDetails = com.alibaba.fastjson.JSONArray.parseArray(getIntent().getExtras().getString("details"), PayInDetal.class);
    }

    /**
     * Used on the "search" path. It re-adds the header and footer, sets a fresh adapter, then
     * applies the same empty-list check as the other path.
     */
    public void bindListView() {
        detailList = (ListView) findViewById(R.id.list_shengyu);
        YiLiaoAdapter adapter = new YiLiaoAdapter(this);
        // The header and footer are added before setAdapter, which ListView required before API
        // 19.
        addHeaderView();
        addFooterView();
        detailList.setAdapter(adapter);
        LinearLayout str = (LinearLayout) findViewById(R.id.placeholder_layout);

        if (medicareDetails == null || medicareDetails.size() == 0) {
            str.setVisibility(View.VISIBLE);
            removeExtraViews();
        }
    }


    private void setupListView() {
        // Called from onCreate before the extras are parsed, so this binding covers only the
        // initial empty medicareDetails.
        detailList = (ListView) findViewById(R.id.list_shengyu);
        YiLiaoAdapter adapter = new YiLiaoAdapter(this);
        addHeaderView();
        addFooterView();
        detailList.setAdapter(adapter);
    }

    /**
     * The footer is inflated once and reused. Each call takes that view off detailList before
     * adding it, so it is attached only once.
     */
    private void addFooterView() {
        if (footerView == null) {
            footerView = LayoutInflater.from(this).inflate(R.layout.yiliao_footer_add_layout, null);
        }
        detailList.removeFooterView(footerView);
        detailList.addFooterView(footerView);
    }

    /**
     * Works like the footer: one header view, removed and then added, so repeated calls keep a
     * single copy.
     */
    private void addHeaderView() {
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.socialinsurance_header_add_layout, null);
        }
        detailList.removeHeaderView(headerView);
        detailList.addHeaderView(headerView);
    }

    public void removeExtraViews() {
        // Nothing is removed unless both views were inflated. The footer goes through detailList
        // and the header through contentList, which both resolve to list_shengyu.
        if (headerView != null && footerView != null) {
            detailList.removeFooterView(footerView);
            contentList.removeHeaderView(headerView);
        }
    }


}
