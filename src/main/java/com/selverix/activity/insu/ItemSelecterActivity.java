/*
 * Flat city picker whose title and bizType come from the "tag" extra. onCreate binds the list and
 * posts a queryCities request, and ItemCityListHandler handles the reply. setupAdapter then shows
 * cities through CityListAdapter and attaches ItemCitySelectListener for the choice.
 */
package com.selverix.activity.insu;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.activity.CityListAdapter;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.City;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemSelecterActivity extends BaseActivity {
    public static final String TAG = InsuranceLoginActivity.class.getSimpleName();
    // The flat list's City goes out under its own key: InsuranceLoginActivity's key takes a GroupMemberBean.
    public static final String TAG3 = ItemSelecterActivity.class.getSimpleName();

    public List<Object> items = new ArrayList< Object >();
    /**
     * Stays null until set from the response; setupAdapter needs it.
     */
    public List<City> cities;
    public String selectType = "";
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_select);
        selectType = getIntent().getStringExtra("tag");
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        bindBackAction();
        showBackButton("返回");
        setHeaderColor(R.color.log_blue);
        // Only the exact tag "ssecurity" gives the social-security title; any other tag, or none,
        // gives the housing-fund title.
        if (!FormatUtils.isEmpty(selectType) && selectType.equals("ssecurity")) {
            setTitleText("社保城市列表");
        } else {
            setTitleText("公积金城市列表");
        }
    }

    private void initViews() {
        bindListView();
        requestCities();
    }


    private void bindListView() {
        listView = (ListView)findViewById(R.id.listview_item_list);
    }

    private void requestCities() {
        String jobUrl = AppConfig.baseUrl;
        String url = new StringBuilder().append(jobUrl).append("/app/queryCities").toString();
        JSONObject params = new JSONObject();
        params.put("method", "queryCities");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        // An empty or missing tag requests housing-fund cities; any non-empty tag requests
        // social-security cities. For example, tag "x" sends the social-security type.
        if (FormatUtils.isEmpty(selectType)) {
            params.put("bizType", AppConfig.housefundType);
        } else {
            params.put("bizType", AppConfig.socialSecurityType);
        }
        HttpUtil.post(this, url, params, new ItemCityListHandler(this));
    }

    /**
     * Must run after bindListView and after cities is set.
     */
    final void setupAdapter() {
        CityListAdapter adapter = new CityListAdapter(this, cities);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemCitySelectListener(this));
    }
}
