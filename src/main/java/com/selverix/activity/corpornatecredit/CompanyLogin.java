/*
 * Inflates the company login layout and keeps references to its company-name field and check
 * button. The views are looked up only after setContentView, because findViewById needs the
 * inflated layout.
 */
package com.selverix.activity.corpornatecredit;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.selverix.R;
import com.selverix.base.BaseActivity;

public class CompanyLogin extends BaseActivity {

	public EditText companyName;
	public Button check;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.companylogin);
		initViews();
	}

	private void initViews() {
		companyName = (EditText) findViewById(R.id.etcorpname);
		check = (Button) findViewById(R.id.btcorpname);
		setupListeners();
	}

	private void setupListeners() {
	}
	

}
