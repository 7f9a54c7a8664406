/*
 * Shows the records that the recordListProcess endpoint returns for educationType, in a ListView
 * with a clickable header and a placeholder layout holding a login button. createView builds the
 * views, shows the placeholder, and registers this fragment under three registry keys plus a
 * receiver for com.login. These registrations are removed in onDestroy, not in onDestroyView.
 * Loading starts in loadLazyData and repeats on every onData callback, and ExcelledLoadHandler
 * receives the response.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.activity.LearnCreditAct.ExpelledReport;
import com.selverix.base.AppConfig;
import com.selverix.base.LazyLoadBaseFrag;
import com.selverix.event.CallbackRegistry;
import com.selverix.event.DataCallback;
import com.selverix.model.Json.ssecurity.insu.InsuRecord;
import com.selverix.util.AppPrefs;
import com.selverix.util.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExcelledFrag extends LazyLoadBaseFrag implements DataCallback  {
    /**
     * Both lists are allocated in the constructor, so they exist before the view or any response
     * and are not cleared when the view is recreated.
     */
    public List<InsuRecord> records;
    public List<InsuRecord> secondRecords;
    public ListView listView;
    public String tag = ExcelledFrag.class.getSimpleName();
    public InsuRecordAdapter adapter;
    public RelativeLayout placeholderLayout;
    AdapterView.OnItemClickListener itemListener = new ExcelledItemClickListener(this);
    public Button submitButton;
    public View rootView;


    /**
     * Registered on the activity in createView and unregistered in onDestroy; Android throws on
     * unregistering a receiver that is not registered, so each registration needs exactly one
     * matching removal.
     */
    BroadcastReceiver loginReceiver = new ExcelledReceiver(this);



    public ExcelledFrag() {
        records = new ArrayList<InsuRecord>();
        secondRecords = new ArrayList<InsuRecord>();
    }

    /**
     * Public so helper objects holding this fragment can toggle the placeholder; placeholderLayout
     * is set only in initViews.
     */
    public void hideLayout() {
        placeholderLayout.setVisibility(View.GONE);
    }

    public void showLayout() {
        placeholderLayout.setVisibility(View.VISIBLE);
    }

    protected void loadRecords() {

        // Builds a fresh body with the stored mobile and password, bizType educationType and an
        // empty condition. The handler receives the fragment and processes the result.
        // getActivity() must return an attached activity.
        String url = AppConfig.baseUrl + "/app/recordListProcess";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "recordListProcess");
        jsonObject.put("mobile", AppPrefs.getUserName(getActivity()));
        jsonObject.put("userPwd", AppPrefs.getPassword(getActivity()));
        jsonObject.put("bizType",AppConfig.educationType);
        jsonObject.put("condition","");
        HttpUtil.post(getActivity(), url,jsonObject, new ExcelledLoadHandler(this));

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ssecurity, null);

        initViews();
        showLayout();
        // Keys are ExpelledReport's simple name, "commonkey" and "reset"; onDestroy must remove
        // the same three strings.
        CallbackRegistry.getInstance().register(ExpelledReport.class.getSimpleName(), this);
        CallbackRegistry.getInstance().register("commonkey", this);
        CallbackRegistry.getInstance().register("reset", this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.login");
        getActivity().registerReceiver(loginReceiver, filter);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Runs super.onDestroy first and then uses getActivity(), which must still return the
        // activity the receiver was registered on.
        super.onDestroy();
        getActivity().unregisterReceiver(loginReceiver);
        CallbackRegistry.getInstance().unregister(ExpelledReport.class.getSimpleName(), this);
        CallbackRegistry.getInstance().unregister("commonkey", this);
        CallbackRegistry.getInstance().unregister("reset", this);
    }


    @Override
    protected void loadLazyData() {

        loadRecords();


    }

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.record_list);
        // The header goes in before setAdapter, because older ListView versions reject it
        // afterwards; it becomes position 0.
        addHeader();
        adapter = new InsuRecordAdapter(this);
        listView.setAdapter(adapter);
        placeholderLayout = (RelativeLayout) rootView.findViewById(R.id.placeholder);
        submitButton = (Button) rootView.findViewById(R.id.click_to_login);
        submitButton.setOnClickListener(new ExpelledClickListener(this));
    }

    private void addHeader() {
        View mListHeadView = LayoutInflater.from(getActivity()).inflate(
                R.layout.lv_head_view, null);
        listView.addHeaderView(mListHeadView);
        mListHeadView.setOnClickListener(new SearchResultClickListener(this));
    }


    @Override
    public void onData(HashMap<String, Object> data) {
        Log.i("secondfrag", "学历回调");
        loadRecords();
    }

}
