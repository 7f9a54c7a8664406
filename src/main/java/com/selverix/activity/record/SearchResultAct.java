/*
 * Shows a search screen for one of twelve record types: the launching intent's "type" sets the
 * hint text and later the bizType sent to the server. A keyboard action runs validateInput then
 * doSearch, which posts the query with the stored credentials to the record list endpoint.
 * SearchResponseHandler writes the results back into insuRecords or ssRecords and refreshes the
 * list and empty view.
 */
package com.selverix.activity.record;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.model.Json.ssecurity.SSrecord;
import com.selverix.model.Json.ssecurity.insu.InsuRecord;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAct extends Activity {
	public EditText searchInput;
	public TextView cancelButton;
	public ImageView clearIcon;
	public ListView resultList;
	public SearchResultAdapter adapter;
	public TextView hintText,tipText;
	public LinearLayout emptyLayout;
	public Dialog loadingDialog;
	/**
	 * Both lists start empty, not null, so code reading them before the first response finds an
	 * empty list.
	 */
	public List<InsuRecord> insuRecords = new ArrayList<InsuRecord>();
	public List<SSrecord> ssRecords = new ArrayList<SSrecord>();
	/**
	 * Holds the numeric type as text, 1 to 12; onCreate replaces this default with the intent's
	 * "type" extra.
	 */
	public String searchType="";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which the platform requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_search);
		Intent intent = getIntent();
		searchType = intent.getStringExtra("type");
		resultList = (ListView) findViewById(R.id.lv_search_result);
		adapter = new SearchResultAdapter(this);
		resultList.setAdapter(adapter);
		// initViews parses searchType, so a missing or non-numeric "type" extra throws here.
		initViews();
	}

	private void initViews(){
		searchInput = (EditText) findViewById(R.id.et_search_input);
		cancelButton = (TextView) findViewById(R.id.tv_search_cancel);
		clearIcon = (ImageView) findViewById(R.id.iv_clear);
		hintText = (TextView) findViewById(R.id.tv_search_intro);
		tipText = (TextView) findViewById(R.id.tv_search_tip);
		emptyLayout = (LinearLayout) findViewById(R.id.ll_result_empty);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		switch (Integer.parseInt(searchType)) {
		case 1:
			hintText.setText("搜索账号/真实姓名");
			break;
		case 2:
			hintText.setText("搜索账号/真实姓名");
			break;
		case 3:
			hintText.setText("搜索手机号");
			break;
		case 4:
			hintText.setText("搜索账号/真实姓名");
			break;
		case 5:
			hintText.setText("搜索登录名/真实姓名");
			break;
		case 6:
			hintText.setText("搜索账号/证件号/真实姓名");
			break;
		case 7:
			hintText.setText("搜索账号/真实姓名");
			break;
		case 8:
			hintText.setText("搜索账号/职位/真实姓名");
			break;
		case 9:
			hintText.setText("搜索账号/职位/真实姓名");
			break;
		case 10:
			hintText.setText("搜索账号/真实姓名");
			break;
		case 11:
			hintText.setText("搜索姓名/身份证号/组织机构代码");
			break;
		case 12:
			hintText.setText("搜索企业名称/注册号");
			break;
		}
		
		
		clearIcon.setOnClickListener(new ClearClickListener(this));
		cancelButton.setOnClickListener(new FinishClickListener(this));
		
		/*
		 * 添加硬键盘监听
		 */
		searchInput.setOnEditorActionListener(new EditorActionListener(this));

	}
	
	/**
	 * Shows a short toast and returns false when the box is empty, as judged by
	 * FormatUtils.isEmpty; callers skip the search then.
	 */
	public boolean validateInput() {
		boolean toReturn = false;
		if (FormatUtils.isEmpty(searchInput.getText().toString())) {
			Toast.makeText(this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
		} else {
			toReturn = true;
		}
		return toReturn;
	}
	
	/**
	 * Maps the screen type to the server's bizType name; types outside 1 to 12 give null, and a
	 * non-numeric string throws.
	 */
	public String getBizType(String number) {
		 String type=null;
		 switch (Integer.parseInt(number)) {
		 case 1:
			 type="housefund";
			 break;
		 case 2:
			 type="socialsecurity";
			 break;
		 case 3:
			 type="mobile";
			 break;
		 case 4:
			 type="jd";
			 break;
		 case 5:
			 type=AppConfig.creditType;
			 break;
		 case 6:
			 type=AppConfig.educationType;
			 break;
		 case 7:
			 type=AppConfig.taobaoType;
			 break;
		 case 8:
			 type=AppConfig.maimaiType;
			 break;
		 case 9:
			 type=AppConfig.linkedinType;
			 break;
		 case 10:
			 type=AppConfig.billType;
			 break;
		 case 11:
			 type=AppConfig.shixinType;
			 break;
		 case 12:
			 type=AppConfig.companyType;
			 break;
		 }
		return type;
	}
	
	/**
	 * Sends the current box text as condition, together with the stored login and password and the
	 * bizType for number; a fresh SearchResponseHandler handles the reply.
	 */
	protected void doSearch(String number) {
		AppPrefs.hasSearched(SearchResultAct.this);
		String url = AppConfig.baseUrl+"/app/recordListProcess";
		JSONObject jsonParams = new JSONObject();
		jsonParams.put("method", "recordListProcess");
		jsonParams.put("mobile", AppPrefs.getUserName(SearchResultAct.this));
		jsonParams.put("userPwd", AppPrefs.getPassword(SearchResultAct.this));
		jsonParams.put("bizType", getBizType(number));
		jsonParams.put("condition", searchInput.getText().toString());
	
		HttpUtil.post(this, url, jsonParams, new SearchResponseHandler(this));
	}
	/**
	 * An empty or null result shows the empty layout and hides the hint; any records hide the
	 * empty layout.
	 */
	public void updateInsuEmptyView(){
		if(insuRecords==null || insuRecords.size()==0){
			emptyLayout.setVisibility(View.VISIBLE);
			hintText.setVisibility(View.GONE);
		}else
		{
			emptyLayout.setVisibility(View.GONE);
		}
	}
	/**
	 * Same rule as updateInsuEmptyView, applied to ssRecords for types 2 to 12.
	 */
	public void updateSsEmptyView(){
		if(ssRecords==null || ssRecords.size()==0){
			emptyLayout.setVisibility(View.VISIBLE);
			hintText.setVisibility(View.GONE);
		}else
		{
			emptyLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Dismissing the dialog here keeps it from outliving the activity's window.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

}
