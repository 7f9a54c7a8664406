/*
 * Opens SsecurityActivity for a tapped row of RecordSsecurityFrag's list, passing the record's id
 * as the "id" extra. Position 0 is ignored and the other positions shift down by one, so position
 * 3 reads records.get(2).
 */
package com.selverix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selverix.activity.ssecurity.SsecurityActivity;

class SsecurityItemClickListener implements AdapterView.OnItemClickListener {
    final RecordSsecurityFrag ssecurityFrag;

    SsecurityItemClickListener(RecordSsecurityFrag recordSsecurityFrag) {
        ssecurityFrag = recordSsecurityFrag;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
            Intent intent = new Intent(ssecurityFrag.getActivity(), SsecurityActivity.class);
            intent.putExtra("id", ssecurityFrag.records.get(position - 1).getId());
            ssecurityFrag.startActivity(intent);
        }
    }
}
