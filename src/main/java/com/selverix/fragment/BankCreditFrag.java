/*
 * Displays the records returned by the recordListProcess endpoint for the credit business type, in
 * a ListView with a clickable header and a placeholder layout that holds a login button.
 * createView registers this fragment as a DataCallback under three registry keys and registers a
 * broadcast receiver for the com.login action. onDestroyView removes all four registrations.
 * Loading starts from loadLazyData and repeats on each onData call, and the response goes to
 * BankCreditListHandler.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.activity.bank.CentralBKRepActivity;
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

public class BankCreditFrag extends LazyLoadBaseFrag implements DataCallback {
    /**
     * Allocated once in the constructor, so it is non-null before the view exists or any response
     * arrives, and recreating the view does not clear it.
     */
    public List<InsuRecord> records;
    public ListView listView;
    public String tag = BankCreditFrag.class.getSimpleName();
    public BankCreditAdapter adapter;
    public RelativeLayout placeholderLayout;
    public Button submitButton;
    public View rootView;

    /**
     * Registered in createView and unregistered in onDestroyView on the same activity; Android
     * throws IllegalArgumentException when unregistering a receiver that is not registered, so the
     * two calls must stay paired.
     */
    BroadcastReceiver loginReceiver = new BankCreditLoginReceiver(this);

    public BankCreditFrag() {
        records = new ArrayList<InsuRecord>();
    }

    /**
     * Public so helper objects built with this fragment can switch between placeholder and list;
     * initViews must have set placeholderLayout first.
     */
    public void hideLayout() {
        placeholderLayout.setVisibility(View.GONE);
    }

    public void showLayout() {
        placeholderLayout.setVisibility(View.VISIBLE);
    }

    //获取查询结果
    protected void loadRecords() {
        // Each call builds a fresh body from the stored mobile and password, the credit bizType
        // and an empty condition; the handler processes the result, not this method. getActivity()
        // must be non-null, since it supplies both the preferences and the request context.
        String url = AppConfig.baseUrl + "/app/recordListProcess";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "recordListProcess");
        jsonObject.put("mobile", AppPrefs.getUserName(getActivity()));
        jsonObject.put("userPwd", AppPrefs.getPassword(getActivity()));
        jsonObject.put("bizType", AppConfig.creditType);
        jsonObject.put("condition", "");
        HttpUtil.post(getActivity(), url, jsonObject, new BankCreditListHandler(this));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ssecurity, null);
        // These three keys must match the three removed in onDestroyView, or a registration
        // outlives the view.
        CallbackRegistry.getInstance().register(CentralBKRepActivity.class.getSimpleName(), this);
        CallbackRegistry.getInstance().register("commonkey", this);
        CallbackRegistry.getInstance().register("reset", this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.login");
        getActivity().registerReceiver(loginReceiver, filter);
        initViews();
        showLayout();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(loginReceiver);
        CallbackRegistry.getInstance().unregister(CentralBKRepActivity.class.getSimpleName(), this);
        CallbackRegistry.getInstance().unregister("commonkey", this);
        CallbackRegistry.getInstance().unregister("reset", this);
    }

    @Override
    protected void loadLazyData() {
        loadRecords();
    }

    private void initViews() {

        listView = (ListView) rootView.findViewById(R.id.record_list);
        // The header goes in before setAdapter because older ListView versions reject
        // addHeaderView once an adapter is set; it takes position 0, so list positions shift by
        // one.
        addHeader();
        adapter = new BankCreditAdapter(this);
        listView.setAdapter(adapter);
        placeholderLayout = (RelativeLayout) rootView.findViewById(R.id.placeholder);
        submitButton = (Button) rootView.findViewById(R.id.click_to_login);
        submitButton.setOnClickListener(new BankCreditOpenListener(this));

    }

    private void addHeader() {
        View mListHeadView = LayoutInflater.from(getActivity()).inflate(
                R.layout.lv_head_view, null);
        listView.addHeaderView(mListHeadView);
        mListHeadView.setOnClickListener(new BankCreditSearchListener(this));
    }

    @Override
    public void onData(HashMap<String, Object> data) {
        Log.i("secondfrag", "央行征信回调");
        loadRecords();
    }
}
