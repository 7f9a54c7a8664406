/*
 * Adapts the workExps list of a WorkExp activity to a ListView, inflating one work_info_row per
 * entry. Each row shows company, position, dates, remark and an HTML-rendered description. The
 * adapter reads the activity's list and linkedin fields on every call instead of keeping copies,
 * and it makes the second row layout visible only when linkedin is non-empty.
 */
package com.selverix.activity.momo;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.util.StringUtils;

class WorkExpAdapter extends BaseAdapter {

    final WorkExp exp;

    WorkExpAdapter(WorkExp exp) {
        this.exp = exp;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return (null == exp.workExps) ? 0 : exp.workExps.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(exp).inflate(R.layout.work_info_row, null);
        TextView company = (TextView) view.findViewById(R.id.tv_company_w);
        TextView title = (TextView) view.findViewById(R.id.tv_title_w);
        TextView startDate = (TextView) view.findViewById(R.id.tv_work_start_date_w);
        TextView endDate = (TextView) view.findViewById(R.id.tv_work_end_date_w);
         TextView workDesc = (TextView) view.findViewById(R.id.tv_work_desc_w);
        TextView remark = (TextView) view.findViewById(R.id.tv_remark_w);
        LinearLayout row = (LinearLayout) view.findViewById(R.id.layout_row2);

        // The row is only ever made visible here and nothing hides it again, so its hidden state
        // can only come from the layout.
        if (StringUtils.isNotEmpty(exp.linkedin)) {
            row.setVisibility(View.VISIBLE);
        }

        if (null != exp.workExps) {
            // The fully qualified type is needed because the activity class has the same simple
            // name, WorkExp.
            com.selverix.model.Json.momo.WorkExp each = exp.workExps.get(i);
            if (null != each) {
                company.setText(each.getCompany());
                title.setText(each.getPosition());
                startDate.setText(each.getStartDate());
                endDate.setText(each.getEndDate());
               // Html.fromHtml turns the description's markup into styled text for the TextView.
               workDesc.setText(Html.fromHtml(each.getWorkDesc()));
                remark.setText(each.getRemark());
            }
        }
        return view;
    }
}
