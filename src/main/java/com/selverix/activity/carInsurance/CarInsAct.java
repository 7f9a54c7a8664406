/*
 * Turns two labels into a two-way toggle. The activity listens for clicks on both, and each tap
 * marks the tapped label selected and the other unselected. This code sets no starting selection,
 * so the pair stays unchosen until the first tap.
 */
package com.selverix.activity.carInsurance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.base.BaseActivity;

//车险入口
public class CarInsAct extends BaseActivity implements View.OnClickListener {

	public TextView lb;
	public TextView rb;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carins_main);
		initViews();
	}
	private void initViews () {
		lb = (TextView) findViewById(R.id.tvinsleft);
		rb = (TextView) findViewById(R.id.tvinsright);
		lb.setOnClickListener(this);
		rb.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.tvinsleft:
			lb.setSelected(true);
			rb.setSelected(false);
			break;
		case R.id.tvinsright:
			lb.setSelected(false);
			rb.setSelected(true);
			break;
		}
		
	}

}
