/*
 * Shows one monthly credit card statement, passed serialized under the "billdetail" key. The
 * statement supplies the title month, a header of summary figures, and the detail rows listed by
 * CardDetailAdapter, which is built with this activity. The header and footer are inflated once
 * and attached before the adapter is set. When the detail list is null or empty, both are detached
 * again and an empty-state layout appears.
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
import com.selverix.model.Json.creditcard.CardDetail;
import com.selverix.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BillDetails extends BaseActivity{
	public ListView listView;
	public View headerView;
	public View footerView;
	public BillObject bill;
	public List<CardDetail> details = new ArrayList<CardDetail>();//账单明细
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accpermoth);
		bill = (BillObject) getIntent().getBundleExtra("billdetail").getSerializable("billdetail");
		details = bill.getDetails();
		// Title and list are set up only when a statement was passed; otherwise the bare layout is
		// left showing.
		if(bill != null){
			setHeaderColor(R.color.white);
			// The month is trimmed before formatting so surrounding spaces do not end up in the
			// title.
			setTitleText(formatMonth(bill.getStatementMonth().trim()) + "账单");
			bindBackAction();
			initViews();
		}
	}
	private void initViews() {
		listView = (ListView)findViewById(R.id.lvbilist);
		LinearLayout emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
		// Header and footer go in before setAdapter, which older ListView versions require for
		// header and footer views.
		addHeaderView();
		addFooterView();
		details = bill.getDetails();
		CardDetailAdapter adapter = new CardDetailAdapter(BillDetails.this);
		listView.setAdapter(adapter);
		if(details == null || details.size() == 0){
			emptyLayout.setVisibility(View.VISIBLE);
			// An empty statement shows only the empty-state view, without the summary header or
			// the footer.
			removeHeaderAndFooter();
		}
	}
	
	private View addHeaderView() {
		// Inflated and filled only on the first call; later calls add the same view again.
		if(headerView == null){
			headerView = LayoutInflater.from(this).inflate(R.layout.layout_listview_title, null);
			fillHeader();
		}
		listView.addHeaderView(headerView);
		return headerView;
	}
	
	private void fillHeader() {
		TextView paybackday;
		TextView bencioplus;
		TextView bencioless;
		TextView previousamount;
		TextView hasalreadypaid;
		TextView minrepaid;

		paybackday = (TextView) headerView.findViewById(R.id.oweimonth);
		bencioplus = (TextView) headerView.findViewById(R.id.timesnum);
		bencioless = (TextView) headerView.findViewById(R.id.hetime);
		previousamount = (TextView) headerView.findViewById(R.id.shouxu);
		hasalreadypaid = (TextView) headerView.findViewById(R.id.benbankpk);
		minrepaid = (TextView) headerView.findViewById(R.id.benotherzj);
		// Each summary figure is written only when non-empty, leaving the layout's placeholder
		// text otherwise.
		if(!StringUtils.isEmpty(bill.getPaymentDueDate()))
			paybackday.setText(bill.getPaymentDueDate());
		if(!StringUtils.isEmpty(bill.getCurPaymentBal()))
			bencioplus.setText(bill.getCurPaymentBal());
		if(!StringUtils.isEmpty(bill.getCurDebitsBal()))
			bencioless.setText(bill.getCurDebitsBal());
		if(!StringUtils.isEmpty(bill.getPreStatementBal()))
			previousamount.setText(bill.getPreStatementBal());
		if(!StringUtils.isEmpty(bill.getPrePaymentBal()))
			hasalreadypaid.setText(bill.getPrePaymentBal());
		if(!StringUtils.isEmpty(bill.getMinPaymentBal()))
			minrepaid.setText(bill.getMinPaymentBal());
	}
	public void removeHeaderAndFooter() {
		if(headerView != null)
			listView.removeHeaderView(headerView);
		if(footerView != null)
			listView.removeFooterView(footerView);
		
	}
	
	public View addFooterView() {
		// Inflated once; unlike the header, the footer gets no data of its own.
		if(footerView == null)
			footerView = LayoutInflater.from(this).inflate(R.layout.add_title, null);
		listView.addFooterView(footerView);
		return footerView;
	}
	
	   /**
	    * Replaces every hyphen with 年 and appends 月, so an input shaped like "yyyy-mm" becomes
	    * "yyyy年mm月". An input without a hyphen only gains the trailing 月.
	    */
	   public String formatMonth(String month) {
	    	return month.replace("-", "年").concat("月");
		}
	
}
