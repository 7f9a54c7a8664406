/*
 * Group-click listener for the CreditDetail expandable list that returns true for every group, so
 * taps are consumed and groups keep their current expanded state.
 */
package com.selverix.activity.bank;

import android.view.View;
import android.widget.ExpandableListView;

//贷款明细的点击监听
class CreditDetailGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final CreditDetail activity;

	CreditDetailGroupClickListener(CreditDetail activity) {
		this.activity = activity;
	}

	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		return true;
	}
}
