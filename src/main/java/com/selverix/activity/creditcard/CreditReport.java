/*
 * Shows one card's report, read from the serialized model in the "detail" bundle. A header shows
 * the holder name, bank name, card number and limits. Below it, BillMonthAdapter lists the monthly
 * statements, and their item clicks go to BillItemClickListener. A footer labelled 账单分期 gets
 * AccountMonthClickListener. If the bundle or model is missing, nothing is set up. If the
 * statement list is null or empty, the header and footer are detached and an empty-state layout
 * shows.
 */
package com.selverix.activity.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.creditcard.BillObject;
import com.selverix.model.Json.creditcard.NewOldModel;
import com.selverix.model.Json.creditcard.OldCard;
import com.selverix.query.BankNames;
import com.selverix.util.FormatUtils;
import com.selverix.util.StringUtils;

import java.util.List;

public class CreditReport extends BaseActivity{
	public List<BillObject> bills;
	public ListView listView;
	public View headerView;
	public View footerView;
	public NewOldModel model;
	public Bundle detailBundle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accpermoth);
		setHeaderColor(R.color.white);
		setTitleText("信用卡账单报告");
		bindBackAction();

		detailBundle = getIntent().getBundleExtra("detail");
		// Both the bundle and the model must be present; otherwise only the title bar is set up.
		if(detailBundle != null){
			model = (NewOldModel) detailBundle.getSerializable("model");
			if(model != null)
				showReport();
		}
	}
	
	private void showReport () {
		listView = (ListView)findViewById(R.id.lvbilist);
		LinearLayout emptyLayout = (LinearLayout)findViewById(R.id.emptyLayout);
		// Header and footer are added before any adapter is set, as older ListView versions
		// require.
		addHeaderView();
		addFooterView();
		// The model's change-info list serves as the monthly statement list.
		bills = model.getCardChangeInfo();
		BillMonthAdapter adapter = new BillMonthAdapter(this);
		// A null list leaves the view without an adapter or click handling, while an empty list
		// still gets both.
		if(bills != null) {
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new BillItemClickListener(this));
		}
		if(bills == null || bills.size() == 0){
			emptyLayout.setVisibility(View.VISIBLE);
			removeHeaderAndFooter();
		}
	}
	
	private View addHeaderView() {
		if(headerView == null){
			headerView = LayoutInflater.from(this).inflate(R.layout.layout_reportlistview_deta, null);
			// Filled only on first inflation; later calls add the same header again without
			// refreshing its texts.
			fillHeader();
		}
		listView.addHeaderView(headerView);
		return headerView;
	}
	
	private void fillHeader() {
		TextView mname;
		TextView mbank;
		TextView mnum;
		TextView estimat;
		TextView credit;
		
		mname = (TextView) headerView.findViewById(R.id.mname);
		mbank = (TextView) headerView.findViewById(R.id.mbank);
		mnum = (TextView) headerView.findViewById(R.id.mnum);
		estimat = (TextView) headerView.findViewById(R.id.eestimate);
		credit = (TextView) headerView.findViewById(R.id.ecredit);
		OldCard card = model.getCardInfo();
		if(card != null){
			if(!StringUtils.isEmpty(card.getRealName()))
				mname.setText(card.getRealName());
			if(!StringUtils.isEmpty(card.getBankCode()))
				mbank.setText(BankNames.getBankName(card.getBankCode().trim()));
			if(!StringUtils.isEmpty(card.getCardNo())){
				// Only a number that is exactly four characters after trimming is masked with
				// maskLast4, which receives the untrimmed value. Any other length is shown as
				// stored.
				if(card.getCardNo().trim().length() == 4){
					mnum.setText(FormatUtils.maskLast4(card.getCardNo()));
				}else{
					mnum.setText(card.getCardNo());
				}
			}
			if(!StringUtils.isEmpty(card.getWithdrawalLimit()))
				credit.setText(card.getWithdrawalLimit());
			if(!StringUtils.isEmpty(card.getCreditLimit()))
				estimat.setText(card.getCreditLimit());
		}
	}
	
	public void removeHeaderAndFooter() {
		if(headerView != null)
			listView.removeHeaderView(headerView);
		if(footerView != null)
			listView.removeFooterView(footerView);
	}
	
	public View addFooterView() {
		if(footerView == null){
			footerView = LayoutInflater.from(this).inflate(R.layout.layout_report_title, null);
			setFooterTitle();
		}
		listView.addFooterView(footerView);
		// The click listener is set on every call, replacing the previous one; the title is set
		// only on first inflation.
		footerView.setOnClickListener(new AccountMonthClickListener(this));
		return footerView;
	}
	
	private void setFooterTitle() {
		TextView title = (TextView)footerView.findViewById(R.id.checkacc);
		title.setText("账单分期");
	}

	/**
	 * Every hyphen becomes 年 and a 月 is appended, so an input shaped like "yyyy-mm" reads
	 * "yyyy年mm月".
	 */
	public String formatMonth(String month) {
		return month.replace("-", "年").concat("月");
	}
}
