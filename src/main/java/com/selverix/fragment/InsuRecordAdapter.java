/*
 * Adapts an ExcelledFrag's secondRecords to a list view, with one inflated insu_record_item row
 * per InsuRecord. The adapter reads the list from the fragment on every call. After the fragment
 * replaces or fills secondRecords, calling notifyDataSetChanged is enough to redraw.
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

class InsuRecordAdapter extends BaseAdapter
{

    final ExcelledFrag fragment;

    InsuRecordAdapter(ExcelledFrag excelledfrag)
    {
        super();
        fragment = excelledfrag;
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, so the list view asks for no rows before records are
        // loaded.
        return fragment.secondRecords != null ? fragment.secondRecords.size() : 0;
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // A fresh row is inflated on every call instead of reusing the passed-in view; with a null
        // parent the item layout's root layout params are not applied.
        view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.insu_record_item, null);
        TextView textview = (TextView)view.findViewById(R.id.insu_rec_city);
        TextView textview1 = (TextView)view.findViewById(R.id.insu_rec_account);
        TextView textview2 = (TextView)view.findViewById(R.id.insu_rec_name);
        TextView textview3 = (TextView)view.findViewById(R.id.insu_rec_time);
        ((LinearLayout)view.findViewById(R.id.insu_rec_row)).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.insu_rec_label)).setText(fragment.getResources().getString(R.string.insu_record_label));
        // i comes from the list view and stays below getCount; a null entry leaves the four text
        // views with the layout's default text.
        InsuRecord insurecord = fragment.secondRecords.get(i);
        if(insurecord != null)
        {
            textview.setText(insurecord.getRealName());
            textview1.setText(insurecord.getAccountName());
            textview2.setText(insurecord.getAccountName());
            textview3.setText(insurecord.getCreateDateApp());
        }
        return view;
    }
}
