package com.selverix.activity.loseCredit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selverix.model.Json.losecredit.LoseCredit;
import com.selverix.util.StringUtils;

/**
 * Opens the detail screen for one record. The triangle shows on tap and HideViewTask hides it
 * again after 1000 ms.
 */
class ItemClickListener implements View.OnClickListener{
	final DishonestAdapter adapter;
	final ImageView icon;
	final int position;

	ItemClickListener(DishonestAdapter adapter, ImageView icon, int position) {
		this.adapter = adapter;
		this.icon = icon;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		icon.setVisibility(View.VISIBLE);
		Bundle bundle = new Bundle();
		// position comes from getView, which does not count the header row, so it indexes
		// dishonests directly.
		LoseCredit credit = adapter.activity.dishonests.get(position);
		bundle.putSerializable("model", credit);
		// Records with no sex value open CreditRepAgentDetail, which has no age row. All others
		// open CreditRepDetail.
		if (StringUtils.isEmpty(credit.getSex())) {
			Intent intent = new Intent(adapter.activity,CreditRepAgentDetail.class);
			intent.putExtra("detail", bundle);
			adapter.activity.startActivity(intent);
		}else {
			Intent intent = new Intent(adapter.activity,CreditRepDetail.class);
			intent.putExtra("detail", bundle);
			adapter.activity.startActivity(intent);
		}

		Runnable runnable = new HideViewTask(this);
		icon.postDelayed(runnable, 1000);
	}

}
