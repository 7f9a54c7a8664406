/*
 * Shows the recordListProcess list for AppConfig.mobileType, using the same layout, header and
 * empty panel as the other list fragments. createView builds a fresh view each time, shows the
 * empty panel, and subscribes to CallbackRegistry under its own simple name and "reset", plus the
 * "com.login" broadcast. onDestroyView reverses these registrations. Records are requested only on
 * lazy load and on onData, not during view creation. Helper classes such as the adapter and the
 * click listeners receive this fragment directly.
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

public class RecordOperatorFrag extends LazyLoadBaseFrag implements DataCallback{

	public View rootView;
	public ListView listView;
	public RelativeLayout emptyLayout;
	public Button refreshButton;
	public OperatorRecordAdapter adapter;
	/**
	 * Created once per instance and never reassigned here, so holders of the fragment always reach
	 * the current list.
	 */
	public List<InsuRecord>  records = new ArrayList<InsuRecord>();
	public String tag = RecordOperatorFrag.class.getSimpleName();
	
	/**
	 * Lives only between registration in createView and unregistration in onDestroyView.
	 */
	BroadcastReceiver loginReceiver = new RecordOperatorReceiver(this);
	
	/**
	 * Same request body as the sibling fragments except bizType. The reply goes to a
	 * RecordOperatorResponseHandler bound to this fragment.
	 */
	protected void requestRecords() {
		String url = AppConfig.baseUrl + "/app/recordListProcess";
		JSONObject params = new JSONObject();
		params.put("method", "recordListProcess");
		params.put("mobile", AppPrefs.getUserName(getActivity()));
		params.put("userPwd", AppPrefs.getPassword(getActivity()));
		params.put("bizType", AppConfig.mobileType);
		params.put("condition", "");
		HttpUtil.post(getActivity(), url, params, new RecordOperatorResponseHandler(this));
	}
	
	public void hideEmptyView() {
		// Requires initViews to have assigned emptyLayout first.
		emptyLayout.setVisibility(View.GONE);
	}
	
	public void showEmptyView() {
		emptyLayout.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A new view is inflated on each createView call, unlike RecordInsuFrag, which reuses
		// rootView.
		rootView = inflater.inflate(R.layout.fragment_recordlist, null);
		initViews();
		showEmptyView();
		
		// Either key, this class's simple name or "reset", routes a callback to onData.
		CallbackRegistry.getInstance().register(RecordOperatorFrag.class.getSimpleName(), this);
		CallbackRegistry.getInstance().register("reset", this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.login");
		// Registered on the activity, not on the fragment, so it must be unregistered from the
		// same activity.
		getActivity().registerReceiver(loginReceiver, filter);
		
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unregistering here keeps recreated views from adding a second receiver and duplicate
		// registry entries.
		getActivity().unregisterReceiver(loginReceiver);
		CallbackRegistry.getInstance().unregister(RecordOperatorFrag.class.getSimpleName(), this);
		CallbackRegistry.getInstance().unregister("reset", this);
	}
	
	@Override
	protected void loadLazyData() {
		// No request is made in createView, so the list is first filled only when lazy loading
		// fires.
		requestRecords();
	}
	
	private void initViews() {
		listView = (ListView) rootView.findViewById(R.id.listView);
		// The header must be added before setAdapter for ListView versions before API 19.
		initHeaderView();
        adapter = new OperatorRecordAdapter(this);
        listView.setAdapter(adapter);
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.emptyLayout);
		refreshButton = (Button) rootView.findViewById(R.id.refresh_button);
		emptyLayout = (RelativeLayout) rootView.findViewById(R.id.emptyLayout);
		refreshButton = (Button) rootView.findViewById(R.id.refresh_button);
		// The refresh button's clicks go to OperatorLoginClickListener, which is given this
		// fragment.
		refreshButton.setOnClickListener(new OperatorLoginClickListener(this));
	}
	
	private void initHeaderView() {
		View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.include_search, null);
		listView.addHeaderView(headerView);
		headerView.setOnClickListener(new OperatorSearchClickListener(this));
	}
	
	@Override
	public void onData(HashMap<String, Object> paramsMap){
		Log.i("secondfrag","运营商回调");
		requestRecords();
	}
}
