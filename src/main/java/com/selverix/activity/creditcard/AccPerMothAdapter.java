/*
 * Adapts the installments list of the host AccPerMoth to rows of an installment layout. It keeps
 * no copy and reads the activity field on every call, so it follows whatever that field holds.
 * Each row shows the period date, remaining principal, total periods, current installment amount,
 * current service fee and current repayment total. Each text is set only when its model value is
 * non-empty.
 */
package com.selverix.activity.creditcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.creditcard.BillPerMon;

class AccPerMothAdapter extends BaseAdapter {

	/**
	 * Shared with the activity; getCount and getView read its installments field through this
	 * reference each time.
	 */
	final AccPerMoth activity;

	AccPerMothAdapter(AccPerMoth activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list asks for no positions and getView never
		// indexes into null.
		return activity.installments == null ? 0 : activity.installments.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// The recycled view passed in is not reused. Each call inflates a new row and looks up its
		// six text views again.
		View convertView = LayoutInflater.from(activity).inflate(
				R.layout.accpermv, null);
		TextView description;
		TextView bazj;// 本期账单剩余本金
		TextView preiodNum;// 分期总期数
		TextView currInstallMon;// 本期账单应出分期金额
		TextView currInstallMonSer;// 本期账单应出服务费金额
		TextView name;
		description = (TextView) convertView.findViewById(R.id.moth);
		bazj = (TextView) convertView.findViewById(R.id.bazj);
		preiodNum = (TextView) convertView.findViewById(R.id.preiodnum);
		currInstallMon = (TextView) convertView.findViewById(R.id.currinstall);
		currInstallMonSer = (TextView) convertView.findViewById(R.id.currservice);
		name = (TextView) convertView.findViewById(R.id.allmoney);
		// The position comes from the list and stays below getCount. An entry may still be null,
		// and then the row keeps the layout's default texts.
		BillPerMon installment = activity.installments.get(position);
		if(installment != null){
            // Empty values are skipped rather than written, so the layout's default text stays
            // visible for missing fields.
            if(!com.selverix.util.StringUtils.isEmpty(installment.getInstalmentDate()))
            	description.setText(installment.getInstalmentDate());
            if(!com.selverix.util.StringUtils.isEmpty(installment.getInstalmentBal()))
            	bazj.setText(installment.getInstalmentBal());
            if(!com.selverix.util.StringUtils.isEmpty(installment.getInstalmentCount()))
            	preiodNum.setText(installment.getInstalmentCount());
            if(!com.selverix.util.StringUtils.isEmpty(installment.getCurInstalmentAmt()))
            	currInstallMon.setText(installment.getCurInstalmentAmt());
            if(!com.selverix.util.StringUtils.isEmpty(installment.getCurInstalmentFeeAmt()))
            	currInstallMonSer.setText(installment.getCurInstalmentFeeAmt());
            if(!com.selverix.util.StringUtils.isEmpty(installment.getCurRepaymentAmt()))
            	name.setText(installment.getCurRepaymentAmt());
            
		}
		return convertView;
	}

}
