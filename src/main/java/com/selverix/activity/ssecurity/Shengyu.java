/*
 * Shows maternity-insurance payment details in a ListView whose MaternityAdapter is built with
 * this activity. onCreate sets the title, parses the "details" extra into payDetails, and binds
 * the list with a header and footer. It then passes the "ss" JSON and the "shengyu" extra to
 * parseData. The "search" tag rebinds through showList, while other tags parse baseInfo and rebind
 * only when the text contains "insurances". The "list" array becomes ModelCollect objects in a
 * single parseArray call. If maternityDetails is null or empty, the failure view appears and the
 * header and footer are removed.
 */
package com.selverix.activity.ssecurity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.PayInDetal;
import com.selverix.model.Json.ssecurity.Insurances;
import com.selverix.model.Json.ssecurity.MaternityDetail;
import com.selverix.model.Json.ssecurity.ModelCollect;
import com.selverix.model.Json.ssecurity.SSecurityBase;
import com.selverix.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class Shengyu extends BaseActivity {

    public TextView titleView4, summaryView, statusView;
    public ListView listView;
    public List<PayInDetal> payDetails = new ArrayList<PayInDetal>();
    public String extraText = "";
    public ListView detailList;
    public List<ModelCollect> modelCollects;

    /**
     * Starts empty, and only a non-empty "shengyu" extra replaces it. Its size decides whether the
     * failure view appears.
     */
    public List<MaternityDetail> maternityDetails = new ArrayList<MaternityDetail>();
    public String shengyuJson;
    public SSecurityBase baseInfo;
    /**
     * Inflated once and cached, so later additions and removals act on the same instances.
     */
    public View headerView, footerView;
    public List<Insurances> insurances;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paymeal_listview);
        initTitle();
        // initListView runs before parseData, so the header and footer are already attached when
        // showList checks their counts.
        initListView();
        detailList = (ListView) findViewById(R.id.lv_pay_meal_list);
        Intent intent = getIntent();
        String defaultStr = intent.getStringExtra("ss");
        String tag = intent.getStringExtra("tag");
        shengyuJson = intent.getStringExtra("shengyu");
        parseData(defaultStr, tag);

    }

    private void parseData(String data, String tag) {
        if (tag != null && tag.equals("search")) {
            // data must parse to a JSON object here.
            JSONObject object = JSONObject.parseObject(data);
            insurances = JSONArray.parseArray(object.getString("insurances"), Insurances.class);
            JSONArray list = object.getJSONArray("list");
            modelCollects = new ArrayList<ModelCollect>();

            if (list != null) {
                
                 // The whole array is serialized back to text and parsed in one call. This
                 // replaces the empty list above, so modelCollects stays empty only when "list" is
                 // absent.
                 modelCollects = JSONArray.parseArray(list.
                		 toJSONString(), ModelCollect.class);
            }

            // The parsed "shengyu" entries replace the initial empty list. With no such extra, the
            // list stays empty and the failure view appears.
            if (!StringUtils.isEmpty(shengyuJson)) {
                maternityDetails = JSONArray.parseArray(shengyuJson, MaternityDetail.class);
            }
            showList();

        } else {
            baseInfo = JSONObject.parseObject(data, SSecurityBase.class);

            JSONObject object = JSONObject.parseObject(data);
            // Without "insurances" in the raw text, only baseInfo is set, and the list bound in
            // initListView stays as it is.
            if (data != null && data.contains("insurances")) {

                insurances = JSONArray.parseArray(object.getString("insurances"), Insurances.class);
                JSONArray list = object.getJSONArray("list");
                modelCollects = new ArrayList<ModelCollect>();
                if (list != null) {
                    modelCollects = JSONArray.parseArray(list.toJSONString(), ModelCollect.class);
                }

                if (!StringUtils.isEmpty(shengyuJson)) {
                    maternityDetails = JSONArray.parseArray(shengyuJson, MaternityDetail.class);
                }

                detailList = (ListView) findViewById(R.id.lv_pay_meal_list);
                Log.d("getdata", modelCollects.toString());
                // The header and footer attached by initListView remain, because detailList is the
                // same view.
                MaternityAdapter adapter = new MaternityAdapter(this);
                detailList.setAdapter(adapter);

                LinearLayout ll_option = (LinearLayout) findViewById(R.id.rl_failure_view);
                if (maternityDetails == null || maternityDetails.size() == 0) {
                    ll_option.setVisibility(View.VISIBLE);
                    hideHeaderFooter();
                }

            }
        }

    }

    public void showList() {
        listView = (ListView) findViewById(R.id.lv_pay_meal_list);
        MaternityAdapter adapter = new MaternityAdapter(this);
        // Both add methods check the list's current counts, so the views attached by initListView
        // are not added a second time.
        addHeader();
        addFooter();
        listView.setAdapter(adapter);
        LinearLayout ll_option = (LinearLayout) findViewById(R.id.rl_failure_view);
        if (maternityDetails == null || maternityDetails.size() == 0) {
            ll_option.setVisibility(View.VISIBLE);
            hideHeaderFooter();
        }
    }

    private void initTitle() {
        setTitleText("生育保险存缴明细");
        setHeaderColor(R.color.ssecurity_title);
        bindBackAction();

        // The launching Intent must carry extras, because getExtras() is dereferenced directly.
        String json = getIntent().getExtras().getString("details");
        payDetails = JSONArray.parseArray(json, PayInDetal.class);
    }

    private void initListView() {
        listView = (ListView) findViewById(R.id.lv_pay_meal_list);

        MaternityAdapter adapter = new MaternityAdapter(this);
        addHeader();
        addFooter();
        listView.setAdapter(adapter);
    }

    private void addHeader() {
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.item_pay_meal_listview_header, null);
        }
        if (listView.getHeaderViewsCount() == 0) {
            listView.addHeaderView(headerView);
        }
    }

    private void addFooter() {
        if (footerView == null) {
            footerView = LayoutInflater.from(this).inflate(R.layout.item_pay_meal_listview_pay_footer, null);
        }
        // Guarded like addHeader, so repeated calls attach the footer only once.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(footerView);
        }
    }

    public void hideHeaderFooter() {
        // Acts only after both views have been inflated. detailList and listView refer to the same
        // lv_pay_meal_list view.
        if (headerView != null && footerView != null) {
            listView.removeFooterView(footerView);
            detailList.removeHeaderView(headerView);
        }

    }
}
