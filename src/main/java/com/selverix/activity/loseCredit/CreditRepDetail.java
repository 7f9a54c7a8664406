package com.selverix.activity.loseCredit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.losecredit.LoseCredit;
import com.selverix.util.StringUtils;

/**
 * Detail screen for a record that has a sex value. It adds gender and age rows, which shifts the
 * later ids by one compared with CreditRepAgentDetail.
 */
public class CreditRepDetail extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_credit_rep);
		setTitleText("失信被执行报告");
		bindBackAction();
		setHeaderColor(R.color.color_red);
		Intent intent = getIntent();
		// Same contract as the agent screen: a "detail" bundle with a LoseCredit under "model".
		Bundle bundle = intent.getBundleExtra("detail");
		LoseCredit credit = (LoseCredit) bundle.getSerializable("model");
		if(credit != null){
			bindCredit(credit);
		}
	}
	private void bindCredit(LoseCredit credit){
		TextView num = (TextView)findViewById(R.id.shixin_num);
		TextView name = (TextView)findViewById(R.id.shixin_name);
		TextView idcard = (TextView)findViewById(R.id.shixin_idcard);
		TextView agent = (TextView)findViewById(R.id.shixin_agent);
		TextView gender = (TextView)findViewById(R.id.shixin_gender);
		TextView age = (TextView)findViewById(R.id.shixin_f5);
		TextView department = (TextView)findViewById(R.id.shixin_f6);
		TextView area = (TextView)findViewById(R.id.shixin_f7);
		TextView proposer = (TextView)findViewById(R.id.shixin_f8);
		TextView ruling = (TextView)findViewById(R.id.shixin_f9);
		TextView prosecution = (TextView)findViewById(R.id.shixin_f10);
		TextView no_perform = (TextView)findViewById(R.id.shixin_f11);
		TextView no_perform_reason = (TextView)findViewById(R.id.shixin_f12);
		TextView status = (TextView)findViewById(R.id.shixin_f13);
		TextView t1 = (TextView)findViewById(R.id.shixin_t1);
		TextView t2 = (TextView)findViewById(R.id.shixin_t2);
		TextView time = (TextView)findViewById(R.id.shixin_t0);
		TextView t3 = (TextView)findViewById(R.id.shixin_t3);
		TextView t4 = (TextView)findViewById(R.id.shixin_t4);
		TextView t5 = (TextView)findViewById(R.id.shixin_t5);
		// Fields are written only when non-empty, so empty values keep the layout's default text.
		if(!StringUtils.isEmpty(credit.getNo())){
			num.setText(credit.getNo());
		}
		if(!StringUtils.isEmpty(credit.getName())){
			name.setText(credit.getName());
		}
		if(!StringUtils.isEmpty(credit.getIdentityNo())){
			idcard.setText(credit.getIdentityNo());
		}
		if(!StringUtils.isEmpty(credit.getSex())){
			gender.setText(credit.getSex());
		}
		if(!StringUtils.isEmpty(credit.getAge())){
			age.setText(credit.getAge());
		}
		if(!StringUtils.isEmpty(credit.getExecutiveCourt())){
			department.setText(credit.getExecutiveCourt());
		}
		if(!StringUtils.isEmpty(credit.getProvince())){
			area.setText(credit.getProvince());
		}
		if(!StringUtils.isEmpty(credit.getExecutiveBaiscNo())){
			proposer.setText(credit.getExecutiveBaiscNo());
		}
		if(!StringUtils.isEmpty(credit.getFilingTime())){
			ruling.setText(credit.getFilingTime());
		}
		if(!StringUtils.isEmpty(credit.getCaseNo())){
			prosecution.setText(credit.getCaseNo());
		}
		if(!StringUtils.isEmpty(credit.getExecutiveArm())){
			no_perform.setText(credit.getExecutiveArm());
		}
		if(!StringUtils.isEmpty(credit.getLegalObligation())){
			// Only this field is rendered as HTML.
			no_perform_reason.setText(Html.fromHtml(credit.getLegalObligation()));
		}
		if(!StringUtils.isEmpty(credit.getExecutiveCase())){
			status.setText(credit.getExecutiveCase());
		}
		if(!StringUtils.isEmpty(credit.getSpecificSituation())){
			// Specific situation and release time go to t1 and t2 here, not to views named
			// situation and time.
			t1.setText(credit.getSpecificSituation());
		}
		if(!StringUtils.isEmpty(credit.getReleaseTime())){
			t2.setText(credit.getReleaseTime());
		}
	}
}
