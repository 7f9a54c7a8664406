/*
 * Shows the public record description of a credit report. The "bank" extra is parsed into
 * RootData, and the description from the public record section of creditRespVo goes into the text
 * view. If parsing yields null, the data layout is hidden and the empty layout shown instead. The
 * activity registers with BaseApplication on create and removes itself on destroy.
 */
package com.selverix.activity.bank;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.bank.RootData;

import java.util.ArrayList;
import java.util.List;

public class PublicDescrib extends BaseActivity {

	public RootData rootData;
	public List<?> records=new ArrayList();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.public_record_describ);
		setTitleText("公共描述");
		setHeaderColor(R.color.bank_detail_title_color);
		bindBackAction();
		rootData=JSONObject.parseObject(getIntent().getExtras().getString("bank"), RootData.class);
		TextView describText=(TextView) findViewById(R.id.describ_text);
		LinearLayout dataLayout=(LinearLayout) findViewById(R.id.data_layout);
		LinearLayout emptyLayout=(LinearLayout) findViewById(R.id.emptyly);
		//判断数据是否为空
		if(rootData!=null){
			describText.setText(rootData.getCreditRespVo().getData().getPublicRecord().getDescrip());
			
		}else{
			dataLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
		
		
	   BaseApplication.getInstance().addActivity(this);
		
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}

	

}
