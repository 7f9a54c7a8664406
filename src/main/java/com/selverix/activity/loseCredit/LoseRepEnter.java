package com.selverix.activity.loseCredit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.losecredit.CreditResponse;
import com.selverix.model.Json.losecredit.LoseCredit;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * List of dishonest records. It is filled either by fetching reportId from the server or from a
 * CreditResponse passed in the "bundle" extra.
 */
public class LoseRepEnter extends BaseActivity {

	public ListView listView;
	public LinearLayout emptyView;
	public String reportId = "";
	public View headerView;
	public List<LoseCredit> dishonests = new ArrayList<LoseCredit>();
	public CreditResponse response;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_losecredit_entry);
		reportId = getIntent().getStringExtra("id");
		setHeaderColor(R.color.color_red);
		setTitleText("失信被执行报告");
		bindBackAction();
		// A non-empty "id" extra wins. The bundle is read only when no id is given.
		if (!FormatUtils.isEmpty(reportId)) {
			fetchDetail();
		}else {
			Intent intent =getIntent();
			Bundle bundle = intent.getBundleExtra("bundle");
			if (bundle!=null) {
				CreditResponse response = (CreditResponse) bundle.getSerializable("model");
				if (response!=null) {
					if(response.getData()!=null&&response.getData().getData()!=null){
						dishonests = response.getData().getData().getDishonests();
						populateList();
					}
				}
			}
		}
		
	}
	
	/**
	 * Needs dishonests filled beforehand. With null or empty data the empty view is shown and the
	 * header is removed again.
	 */
	final void populateList(){
		emptyView = (LinearLayout) findViewById(R.id.reminder);
		listView = (ListView) findViewById(R.id.lv_coretype);
		addHeader();
		DishonestAdapter adapter = new DishonestAdapter(this);
		listView.setAdapter(adapter);
		if (dishonests == null||dishonests.size()==0) {
			emptyView.setVisibility(View.VISIBLE);
			removeHeader();
		}
	}
	public void addHeader(){
 		// The header is inflated once and reused. Its filing time cell serves as the column title.
 		if(headerView==null){
			headerView = LayoutInflater.from(LoseRepEnter.this).inflate(R.layout.lv_losecredit_item, null);
		}
		TextView gongshang_khxxTxt = (TextView) headerView.findViewById(R.id.tv_filing_time);
		gongshang_khxxTxt.setText("立案时间");
		gongshang_khxxTxt.setTextSize(18);
	    // Added before setAdapter in populateList, since older ListView versions reject a header
	    // added after the adapter.
	    listView.addHeaderView(headerView);
	}
	public void removeHeader(){
		if (headerView!=null) {
			listView.removeHeaderView(headerView);
		}
	}
	
	private void fetchDetail(){
		String url = AppConfig.baseUrl + "/app/recordDetailProcess";
		JSONObject jsonDatas = new JSONObject();
		jsonDatas.put("method", "recordDetailProcess");
		jsonDatas.put("mobile", AppPrefs.getUserName(this));
		jsonDatas.put("userPwd", AppPrefs.getPassword(this));
		jsonDatas.put("appVersion", AppVersions.APP_VERSION);
		// Unlike queryResult in LoseCreditLogin, no token is sent. The report is looked up by
		// reportId.
		jsonDatas.put("reportId", reportId);
		HttpUtil.post(this, url, jsonDatas, new RepEnterHandler(this));
	}
}
