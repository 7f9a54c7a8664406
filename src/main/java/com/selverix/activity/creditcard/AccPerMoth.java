/*
 * Lists the installment plans of one credit card. The caller passes a bundle under "acc" that
 * holds a serialized card model. That model's installment list goes into a package-visible field,
 * which AccPerMothAdapter reads through its activity reference. When the list is null or empty, an
 * empty-state layout is shown as well.
 */
package com.selverix.activity.creditcard;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.creditcard.BillPerMon;
import com.selverix.model.Json.creditcard.NewOldModel;

import java.util.List;

public class AccPerMoth extends BaseActivity {
	ListView listView;
	Bundle accBundle;
	LinearLayout emptyLayout;
	NewOldModel model;
	List<BillPerMon> installments;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accpermoth);
		setTitleText("账单分期");
		bindBackAction();
		setHeaderColor(R.color.white);
		listView = (ListView)findViewById(R.id.lvbilist);
		emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
		accBundle = getIntent().getBundleExtra("acc");
		model = (NewOldModel) accBundle.getSerializable("acc");
		installments = model.getCardInstallments();
		AccPerMothAdapter adapter = new AccPerMothAdapter(AccPerMoth.this);
		listView.setAdapter(adapter);
		// The adapter already reports zero rows for a null list, so only the empty view needs
		// handling here.
		if(installments == null || installments.size() == 0){
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	
}
