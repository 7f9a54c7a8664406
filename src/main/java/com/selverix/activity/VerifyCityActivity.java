/*
 * Shows the server's city list for picking. onCreate posts queryCities with the saved credentials;
 * CitiesResponseHandler then stores the parsed City list in cities and calls initList.
 * CityItemClickListener sends the chosen City out under TAG2 and finishes the screen. The header
 * view added in initList shifts every item position by one.
 */
package com.selverix.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.City;
import com.selverix.util.AppPrefs;
import com.selverix.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class VerifyCityActivity extends BaseActivity {
	/**
	 * Built from VerifyActivity's simple name rather than this class's, so listeners registered
	 * under that name receive the choice.
	 */
	public static final String TAG2 = VerifyActivity.class.getSimpleName();
	public ListView list_city;
	/**
	 * Starts empty and is replaced as a whole by the response handler before initList runs.
	 */
	List<City> cities = new ArrayList<City>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.verify_city);
		// 设置标题
		setupTitle();
		requestCities();

	}

	private void setupTitle() {
		setHeaderColor(R.color.mainColor);
		setTitleText("城市选择");
		// 绑定返回事件
		bindBackAction();
	}

	// 获取城市信息
	private void requestCities() {
		String url = AppConfig.baseUrl + "/app/queryCities";
		JSONObject obj = new JSONObject();
		obj.put("method", "queryCities");
		obj.put("mobile", AppPrefs.getUserName(this));
		obj.put("userPwd", AppPrefs.getPassword(this));
		HttpUtil.post(this, url, obj,
				new CitiesResponseHandler(this));
	}

	/**
	 * Must run after cities is filled, because the adapter takes the list at this point; each call
	 * adds one more header view.
	 */
	final void initList() {
		list_city = (ListView) findViewById(R.id.city_list);
		View headerView = LayoutInflater.from(this).inflate(R.layout.city_header, null);

		list_city.addHeaderView(headerView);
		CityListAdapter adapter = new CityListAdapter(this, cities);
		list_city.setAdapter(adapter);
		// 选择城市

		list_city.setOnItemClickListener(new CityItemClickListener(this));

	}

}
