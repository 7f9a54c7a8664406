/*
 * Binds TaobaoFrag.cachedRecords (InsuRecord items) to rows of the shared ssecurity_record_layout.
 * getCount reports 0 while the cache is null, so nothing is drawn until TaobaoListResponseHandler
 * fills it and notifies the adapter. getItem and getItemId return placeholders, which is why
 * TaobaoItemClickListener reads the cache by position.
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

class TaobaoRecordAdapter extends BaseAdapter {
    final TaobaoFrag taobaoFrag;

    TaobaoRecordAdapter(TaobaoFrag taobaoFrag) {
        this.taobaoFrag = taobaoFrag;
    }

    @Override
    public int getCount() {
        return taobaoFrag.cachedRecords == null ? 0 : taobaoFrag.cachedRecords.size();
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
        // Every call inflates a new row and ignores the recycled view.
        view = LayoutInflater.from(taobaoFrag.getActivity()).inflate(
                R.layout.ssecurity_record_layout, null);
        TextView realName = (TextView) view
                .findViewById(R.id.record_name);
        TextView time = (TextView) view
                .findViewById(R.id.reocrd_time);
        TextView account = (TextView) view
                .findViewById(R.id.record_state);
        TextView account_display = (TextView) view.findViewById(R.id.ssecurity_district);

        LinearLayout ssecurity_regulation = (LinearLayout) view.findViewById(R.id.ssecurity_district_regulation);
        // Hides the district/regulation block and relabels the account line with the
        // taobao_account string, the same way OperatorRecordAdapter reuses this layout with its
        // own label.
        ssecurity_regulation.setVisibility(View.GONE);

        TextView session_key = (TextView) view.findViewById(R.id.record_account);
        session_key.setText(taobaoFrag.getResources().getString(R.string.taobao_account));
        // position lies in 0..getCount()-1, so the cache is non-null here. The account name fills
        // both the state and district text views.
        InsuRecord record = taobaoFrag.cachedRecords.get(position);
        if (record != null) {
            realName.setText(record.getRealName());
            account.setText(record.getAccountName());
            account_display.setText(record.getAccountName());
            time.setText(record.getCreateDateApp());
        }

        return view;
    }
}
