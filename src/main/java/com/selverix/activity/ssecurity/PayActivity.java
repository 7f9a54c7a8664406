/*
 * Shows a payment list through a PayActivityAdapter built with this activity. onCreate sets the
 * title, looks up the list view, and passes the "ss" JSON and "tag" extras to parseData. The
 * "search" tag parses insurances and each "list" entry into modelCollects, then binds the list
 * with a header. Any other tag parses baseInfo and does the same only when the text contains
 * "insurances"; otherwise the list gets no adapter.
 */
package com.selverix.activity.ssecurity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.ssecurity.Insurances;
import com.selverix.model.Json.ssecurity.ModelCollect;
import com.selverix.model.Json.ssecurity.SSecurityBase;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends BaseActivity{

	public ListView listView;
	
	public List<ModelCollect> modelCollects;
	public SSecurityBase baseInfo;
	public List<Insurances> insurances;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paymeal_listview);
        initTitle();
        // listView must be set before parseData runs, because addHeader attaches to it.
        listView=(ListView)findViewById(R.id.lv_pay_meal_list);
        Intent intent=getIntent();
		String defaultStr = intent.getStringExtra("ss");
		String tag=intent.getStringExtra("tag");
		parseData(defaultStr,tag);
     
	}
	
	
	private void parseData(String data,String tag){
		
		if (tag!=null&&tag.equals("search")) {
			// data must parse to a JSON object here. If "list" is absent, modelCollects is left
			// empty.
			JSONObject object=JSONObject.parseObject(data);
			insurances=JSONArray.parseArray(object.getString("insurances"), Insurances.class);
			JSONArray list=object.getJSONArray("list");
			modelCollects=new ArrayList<ModelCollect>();
			
			if (list!=null) {
				for (int i = 0; i < list.size(); i++) {
					ModelCollect mc=JSON.parseObject(list.getString(i), ModelCollect.class);
					modelCollects.add(mc);
				}
			}
			
			showList();
			
		}else {
			baseInfo=JSONObject.parseObject(data, SSecurityBase.class);
			
			JSONObject object=JSONObject.parseObject(data);
			// Without "insurances" in the raw text, only baseInfo is parsed and no adapter or
			// header is set.
			if (data != null && data.contains("insurances")) {
				insurances=JSONArray.parseArray(object.getString("insurances"), Insurances.class);
				JSONArray list=object.getJSONArray("list");
				modelCollects=new ArrayList<ModelCollect>();
				
				if (list!=null) {
					for (int i = 0; i < list.size(); i++) {
						ModelCollect mc=JSON.parseObject(list.getString(i), ModelCollect.class);
						modelCollects.add(mc);
					}
				}
				
				
				listView=(ListView)findViewById(R.id.lv_pay_meal_list);
				addHeader();
				PayActivityAdapter adapter = new PayActivityAdapter(this);
				listView.setAdapter(adapter);
			}
			
		}
		
	}
	
	private void initTitle(){
		
		setTitleText("缴费明细");
		setHeaderColor(R.color.ssecurity_title);
		bindBackAction();
		
	}
	
	private void showList(){
		listView=(ListView)findViewById(R.id.lv_pay_meal_list);
		addHeader();
		PayActivityAdapter adapter = new PayActivityAdapter(this);
		listView.setAdapter(adapter);
	}
	
	/**
	 * Inflates a new header on each call. Each onCreate path calls it at most once, so the list
	 * never gets two headers.
	 */
	private void addHeader(){
		View headerView=LayoutInflater.from(this).inflate(R.layout.item_pay_meal_listview_header, null);
		listView.addHeaderView(headerView);
	}
	
}
