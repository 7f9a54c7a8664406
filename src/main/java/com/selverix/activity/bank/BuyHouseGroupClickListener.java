/*
 * Group-click listener for the BuyHouseLoan expandable list that consumes every group tap, so a
 * click never collapses or expands a group.
 */
package com.selverix.activity.bank;

import android.view.View;
import android.widget.ExpandableListView;

//购房贷款的点击监听
 class BuyHouseGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final BuyHouseLoan activity;

	BuyHouseGroupClickListener(BuyHouseLoan activity) {
		this.activity = activity;
	}

	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		
		// Returning true marks the click as handled.
		return true;
	}
}
