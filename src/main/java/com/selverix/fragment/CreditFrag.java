/*
 * Lists the records that the recordListProcess endpoint returns for billType, in a ListView whose
 * header opens a search and whose placeholder layout carries a login button. createView inflates
 * the layout, runs initViews, shows the placeholder, then registers a DataCallback under
 * CreditFrag's simple name and "reset" and a receiver for com.login. onDestroyView removes them
 * before calling super. Data is requested in loadLazyData and again on each onData callback, and
 * CreditLoadHandler receives the response.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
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

public class CreditFrag extends LazyLoadBaseFrag implements DataCallback {

    /**
     * Allocated in the constructor and never replaced here, so it stays non-null across view
     * recreation.
     */
    public List<InsuRecord> records;
    public ListView listView;
    public String tag = RecordOperatorFrag.class.getSimpleName();
    public CreditAdapter adapter;
    public RelativeLayout placeholderLayout;
    public Button submitButton;
    public View rootView;

    /**
     * Registered on the activity in createView and removed in onDestroyView; Android throws if a
     * receiver that is not registered is unregistered, so the calls must stay paired.
     */
    BroadcastReceiver receiver = new CreditReceiver(this);

    public CreditFrag() {
        records = new ArrayList<InsuRecord>();
    }

    //获取查询结果
    protected void loadRecords() {
        // Posts the stored mobile and password with bizType billType and an empty condition, and
        // passes the fragment to the handler so it can update the fields above. Needs an attached
        // activity, because getActivity() supplies both preferences and context.
        String url = AppConfig.baseUrl + "/app/recordListProcess";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("method", "recordListProcess");
        jsonObject.put("mobile", AppPrefs.getUserName(getActivity()));
        jsonObject.put("userPwd", AppPrefs.getPassword(getActivity()));
        jsonObject.put("bizType", AppConfig.billType);
        jsonObject.put("condition", "");
        HttpUtil.post(getActivity(), url, jsonObject, new CreditLoadHandler(this));

    }

    /**
     * Public toggles for the helper objects; they rely on initViews having set placeholderLayout.
     */
    public void hideLayout() {
        placeholderLayout.setVisibility(View.GONE);
    }

    public void showLayout() {
        placeholderLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ssecurity, null);
        initViews();
        // Each new view starts with the placeholder visible, until hideLayout is called.
        showLayout();
        // The keys must match those in onDestroyView.
        CallbackRegistry.getInstance().register(CreditFrag.class.getSimpleName(), this);
        CallbackRegistry.getInstance().register("reset", this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.login");
        getActivity().registerReceiver(receiver, filter);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(receiver);
        CallbackRegistry.getInstance().unregister(CreditFrag.class.getSimpleName(), this);
        CallbackRegistry.getInstance().unregister("reset", this);
        super.onDestroyView();
    }


    @Override
    protected void loadLazyData() {
        loadRecords();
    }

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.record_list);
        // The header is added before setAdapter, because older ListView versions reject a header
        // after an adapter; it sits at position 0.
        addHeader();
        adapter = new CreditAdapter(this);
        listView.setAdapter(adapter);
        placeholderLayout = (RelativeLayout) rootView.findViewById(R.id.placeholder);
        submitButton = (Button) rootView.findViewById(R.id.click_to_login);
        placeholderLayout = (RelativeLayout) rootView.findViewById(R.id.placeholder);
        submitButton = (Button) rootView.findViewById(R.id.click_to_login);
        submitButton.setOnClickListener(new CreditLoginClickListener(this));
    }

    private void addHeader() {
        View mListHeadView = LayoutInflater.from(getActivity()).inflate(
                R.layout.lv_head_view, null);
        listView.addHeaderView(mListHeadView);
        mListHeadView.setOnClickListener(new CreditSearchListener(this));
    }


    @Override
    public void onData(HashMap<String, Object> data) {
        loadRecords();
    }
}
