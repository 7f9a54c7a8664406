/*
 * Feeds RecordOperatorFrag.records, a list of InsuRecord, into a list view using the shared
 * ssecurity_record_layout row. The count follows the fragment's list directly, so replacing
 * records and then notifying the adapter is what redraws it. getItem and getItemId return
 * placeholders, so click handling has to look records up by position itself.
 */
package com.selverix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.insu.InsuRecord;

class OperatorRecordAdapter extends BaseAdapter {
    final RecordOperatorFrag operatorFrag;

    OperatorRecordAdapter(RecordOperatorFrag recordOperatorFrag) {
        operatorFrag = recordOperatorFrag;
    }

    @Override
    public int getCount() {
        return operatorFrag.records != null ? operatorFrag.records.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the recycled contentView is ignored, so each
        // row costs a full inflate and a findViewById pass.
        contentView = LayoutInflater.from(operatorFrag.getActivity()).inflate(R.layout.ssecurity_record_layout, null);
        TextView name = (TextView) contentView
                .findViewById(R.id.record_name);
        TextView time = (TextView) contentView
                .findViewById(R.id.reocrd_time);
        TextView state = (TextView) contentView
                .findViewById(R.id.record_state);
        TextView district = (TextView) contentView.findViewById(R.id.ssecurity_district);
        LinearLayout district_regulation = (LinearLayout) contentView.findViewById(R.id.ssecurity_district_regulation);
        // SsecurityRecordAdapter also uses this layout. Here the district/regulation block is
        // hidden and the account label is replaced by the Credit_phone string.
        district_regulation.setVisibility(View.GONE);
        TextView account = (TextView) contentView.findViewById(R.id.record_account);
        account.setText(operatorFrag.getResources().getString(R.string.Credit_phone));

        // Index i lies in 0..getCount()-1, so records is non-null here. A null entry leaves the
        // layout's default texts.
        InsuRecord record = operatorFrag.records.get(i);
        if (record != null) {
            name.setText(record.getRealName());
            district.setText(record.getMobile());
            state.setText(record.getMobile());
            time.setText(record.getCreateDateApp());
        }

        return contentView;
    }
}
