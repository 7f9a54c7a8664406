/*
 * Shows the records that the recordListProcess endpoint returns for jdType, in a ListView with a
 * clickable header and a placeholder layout that has a login button. createView inflates the
 * layout, runs initViews, shows the placeholder, then registers this fragment as a DataCallback
 * under its own simple name and "reset" and registers a receiver for com.login. onDestroyView
 * calls super first and then removes these registrations. Loading starts in loadLazyData and
 * repeats on each onData call, and EbusiLoadHandler handles the response.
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

public class EbusiFrag extends LazyLoadBaseFrag implements DataCallback {
    /**
     * Both lists are allocated in the constructor, so they are non-null before any view or
     * response exists and keep their contents when the view is recreated.
     */
    public List<InsuRecord> records;
    public List<InsuRecord> secondRecords;
    public ListView listView;
    public String tag = EbusiFrag.class.getSimpleName();
    public EbusiAdapter adapter;
    public Object placeholder = null;
    public RelativeLayout placeholderLayout;
    public Button submitButton;
    public View rootView;


    /**
     * Built with this fragment; registered on the activity in createView and unregistered in
     * onDestroyView, and these calls must stay paired because Android throws on unregistering a
     * receiver that is not registered.
     */
    BroadcastReceiver loginReceiver = new EbusiReceiver(this);


    public EbusiFrag() {
        records = new ArrayList<InsuRecord>();
        secondRecords = new ArrayList<InsuRecord>();
    }

    protected void loadRecords() {
        // Each call sends the stored mobile and password with bizType jdType and an empty
        // condition, and hands the fragment to EbusiLoadHandler for the result. getActivity() must
        // be non-null for both the preferences and the request.
        String url = AppConfig.baseUrl + "/app/recordListProcess";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "recordListProcess");
        jsonObject.put("mobile", AppPrefs.getUserName(getActivity()));
        jsonObject.put("userPwd", AppPrefs.getPassword(getActivity()));
        jsonObject.put("bizType",AppConfig.jdType);
        jsonObject.put("condition","");
        HttpUtil.post(getActivity(), url,jsonObject, new EbusiLoadHandler(this));

    }



    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ssecurity, null);
        initViews();
        showLayout();
        // The keys registered here must match those removed in onDestroyView.
        CallbackRegistry.getInstance().register(EbusiFrag.class.getSimpleName(), this);
        CallbackRegistry.getInstance().register("reset", this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.login");
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.reset2");
        // The receiver is registered for the com.login action only.
        getActivity().registerReceiver(loginReceiver, filter);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(loginReceiver);
        CallbackRegistry.getInstance().unregister(EbusiFrag.class.getSimpleName(), this);
        CallbackRegistry.getInstance().unregister("reset", this);
    }

    @Override
    protected void loadLazyData() {
        loadRecords();
    }

    /**
     * Public so the helper objects built with this fragment can swap the placeholder and the list;
     * they need initViews to have run.
     */
    public void hideLayout() {
        placeholderLayout.setVisibility(View.GONE);
    }

    public void showLayout() {
        placeholderLayout.setVisibility(View.VISIBLE);
    }


    private void initViews() {

        listView = (ListView) rootView.findViewById(R.id.record_list);
        // Added before setAdapter, because older ListView versions reject a header once an adapter
        // is set; the header takes position 0.
        addHeader();
        adapter = new EbusiAdapter(this);
        listView.setAdapter(adapter);
        placeholderLayout = (RelativeLayout) rootView.findViewById(R.id.placeholder);
        submitButton = (Button) rootView.findViewById(R.id.click_to_login);
        submitButton.setOnClickListener(new EbusiLoginClickListener(this));
    }

    private void addHeader() {
        View mListHeadView = LayoutInflater.from(getActivity()).inflate(
                R.layout.lv_head_view, null);
        listView.addHeaderView(mListHeadView);
        mListHeadView.setOnClickListener(new EbusiSearchListener(this));
    }


    @Override
    public void onData(HashMap<String, Object> data) {
        Log.i("secondfrag", "电商回调");
        loadRecords();
    }


}
