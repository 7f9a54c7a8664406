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
 * Detail screen for a record with no sex value, as chosen in ItemClickListener. It shows the legal
 * person field and has no age row.
 */
public class CreditRepAgentDetail extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abc_credit_rep_agent);
		setTitleText("失信被执行报告");
		bindBackAction();
		setHeaderColor(R.color.color_red);
		Intent intent = getIntent();
		// Expects a "detail" bundle holding a serialized LoseCredit under "model". With a null
		// model the layout's default text stays.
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
		// The id here matches the agent id in CreditRepDetail. From department onward the ids are
		// one lower than in that screen, so the same id shows a different field.
		TextView agent = (TextView)findViewById(R.id.shixin_agent);
		TextView gender = (TextView)findViewById(R.id.shixin_gender);
		TextView department = (TextView)findViewById(R.id.shixin_f5);
		TextView area = (TextView)findViewById(R.id.shixin_f6);
		TextView proposer = (TextView)findViewById(R.id.shixin_f7);
		TextView ruling = (TextView)findViewById(R.id.shixin_f8);
		TextView prosecution = (TextView)findViewById(R.id.shixin_f9);
		TextView no_perform = (TextView)findViewById(R.id.shixin_f10);
		TextView no_perform_reason = (TextView)findViewById(R.id.shixin_f11);
		TextView status = (TextView)findViewById(R.id.shixin_f12);
		TextView situation = (TextView)findViewById(R.id.shixin_situation);
		TextView time = (TextView)findViewById(R.id.shixin_f13);

		// Each field is written only when non-empty, so a missing value keeps whatever text the
		// layout defines.
		if(!StringUtils.isEmpty(credit.getNo())){
			num.setText(credit.getNo());
		}
		if(!StringUtils.isEmpty(credit.getName())){
			name.setText(credit.getName());
		}
		if(!StringUtils.isEmpty(credit.getIdentityNo())){
			idcard.setText(credit.getIdentityNo());
		}
		if(!StringUtils.isEmpty(credit.getCorpLegalPerson())){
			agent.setText(credit.getCorpLegalPerson());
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
			// Legal obligation is parsed as HTML. Every other field is set as plain text.
			no_perform_reason.setText(Html.fromHtml(credit.getLegalObligation()));
		}
		if(!StringUtils.isEmpty(credit.getExecutiveCase())){
			status.setText(credit.getExecutiveCase());
		}
		if(!StringUtils.isEmpty(credit.getSpecificSituation())){
			situation.setText(credit.getSpecificSituation());
		}
		if(!StringUtils.isEmpty(credit.getReleaseTime())){
			time.setText(credit.getReleaseTime());
		}
	}
}
