/*
 * Consumes every group click on the OtherLoan list by returning true, so the groups that initData
 * expanded stay open.
 */
package com.selverix.activity.bank;

import android.view.View;
import android.widget.ExpandableListView;

//其他贷款明细的点击监听
	 class OtherLoanGroupClickListener implements ExpandableListView.OnGroupClickListener {
		final OtherLoan activity;

		OtherLoanGroupClickListener(OtherLoan activity) {
			this.activity = activity;
		}

		public boolean onGroupClick(ExpandableListView parent, View v,
				int groupPosition, long id) {
			return true;
		}
	}
