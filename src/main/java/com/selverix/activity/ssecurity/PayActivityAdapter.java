/*
 * Builds one history row for each ModelCollect in PayActivity's modelCollects list, inflating
 * insurance_history_record_layout every time. A ModelCollect holds optional job-security, pension,
 * medicare, employment-injury and maternity records. Each of the eight cells is filled from one of
 * these, and a missing record leaves its cell as a single space. The date comes from the
 * job-security record; the corporation name and pay month come from the pension record. The five
 * amount cells each get one record's amount with 元 appended.
 */
package com.selverix.activity.ssecurity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.model.Json.ssecurity.ModelCollect;

class PayActivityAdapter extends BaseAdapter {
    final PayActivity payActivity;

    PayActivityAdapter(PayActivity payactivity) {
        super();
        payActivity = payactivity;
    }

    public int getCount() {
        // A null list gives zero rows.
        return payActivity.modelCollects != null ? payActivity.modelCollects.size() : 0;
    }

    /**
     * getItem always returns null and getItemId always returns 0, so rows are found only by
     * position in getView.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0L;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        // A new row is inflated on every call and the recycled view is ignored.
        View view1 = LayoutInflater.from(payActivity).inflate(R.layout.insurance_history_record_layout, null);
        TextView textview = (TextView) view1.findViewById(R.id.nameid1);
        TextView textview1 = (TextView) view1.findViewById(R.id.nameId2);
        TextView textview2 = (TextView) view1.findViewById(R.id.nameId3);
        TextView textview3 = (TextView) view1.findViewById(R.id.nameid4);
        TextView textview4 = (TextView) view1.findViewById(R.id.nameId5);
        TextView textview5 = (TextView) view1.findViewById(R.id.nameId6);
        TextView textview6 = (TextView) view1.findViewById(R.id.nameId7);
        TextView textview7 = (TextView) view1.findViewById(R.id.nameId8);
        // There is no null check on modelCollects here. getView depends on getCount having
        // returned more than zero, which happens only when the list is non-null.
        ModelCollect modelcollect = payActivity.modelCollects.get(i);
        if (modelcollect != null) {
            String s;
            // A row with a pension record but no job-security record shows a blank date, because
            // the date cell reads only the job-security record.
            if (modelcollect.getJobSecurityDetails() == null) {
                s = " ";
            } else {
                s = modelcollect.getJobSecurityDetails().getAccDate();
            }
            textview.setText(s);
            if (modelcollect.getPensionDetails() != null) {
                s = modelcollect.getPensionDetails().getCorpName();
            } else {
                s = " ";
            }
            textview1.setText(s);
            if (modelcollect.getPensionDetails() != null) {
                s = modelcollect.getPensionDetails().getPayMonth();
            } else {
                s = " ";
            }
            textview2.setText(s);
            if (modelcollect.getPensionDetails() == null) {
                s = " ";
            } else {
                // For example, getAmt() of "120.5" gives "120.5元". StringBuilder appends a null
                // amount as "null", giving "null元".
                s = (new StringBuilder()).append(modelcollect.getPensionDetails().getAmt()).append("元").toString();
            }
            textview3.setText(s);
            if (modelcollect.getMedicareDetails() == null) {
                s = " ";
            } else {
                s = (new StringBuilder()).append(modelcollect.getMedicareDetails().getAmt()).append("元").toString();
            }
            textview4.setText(s);
            if (modelcollect.getJobSecurityDetails() == null) {
                s = " ";
            } else {
                s = (new StringBuilder()).append(modelcollect.getJobSecurityDetails().getAmt()).append("元").toString();
            }
            textview5.setText(s);
            // The employment-injury amount goes to textview7 (nameId8) and the maternity amount to
            // textview6 (nameId7), so the cells are not filled in layout order.
            if (modelcollect.getEmploymentInjuryDetails() == null) {
                s = " ";
            } else {
                s = (new StringBuilder()).append(modelcollect.getEmploymentInjuryDetails().getAmt()).append("元").toString();
            }
            textview7.setText(s);
            if (modelcollect.getMaternityDetails() == null) {
                s = " ";
            } else {
                s = (new StringBuilder()).append(modelcollect.getMaternityDetails().getAmt()).append("元").toString();
            }
            textview6.setText(s);
        }
        return view1;
    }
}
