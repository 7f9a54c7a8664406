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

class EducationAdapter extends BaseAdapter {

    final EducationExp activity;

    EducationAdapter(EducationExp activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.educationExps == null ? 0: activity.educationExps.size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        View workExpView = LayoutInflater.from(activity).inflate(R.layout.layoutmomoeducation, null);
        //学校
        TextView xuexiao = (TextView) workExpView.findViewById(R.id.xuexiao);
        //专业
        TextView zhunye = (TextView) workExpView.findViewById(R.id.zhunye);
        //学历
        TextView zhengshu = (TextView) workExpView.findViewById(R.id.zhengshu);
        //开始时间
        TextView kaistime = (TextView) workExpView.findViewById(R.id.kaistime);
        //结束时间
        TextView jiestime = (TextView) workExpView.findViewById(R.id.jiestime);
        //教育描述
        TextView jiaoyudesc = (TextView) workExpView.findViewById(R.id.jiaoyudesc);

        LinearLayout linkedin_education_info = (LinearLayout)workExpView.findViewById(R.id.linkedin_education_info);

        if (StringUtils.isEmpty(activity.linkedin)) {
            linkedin_education_info.setVisibility(View.VISIBLE);
        }
        if (activity.educationExps != null) {
            com.selverix.model.Json.momo.EducationExp educationExp = activity.educationExps.get(position);
            if (educationExp != null) {
                xuexiao.setText(educationExp.getSchool());
                zhunye.setText(educationExp.getMajor());
                zhengshu.setText(educationExp.getDegree());
                kaistime.setText(educationExp.getStartDate());
                if (!StringUtils.isEmpty(educationExp.getEndDate())) {
                    jiestime.setText(Html.fromHtml(educationExp.getEndDate()));
                }

                if (!StringUtils.isEmpty(educationExp.getEducationDesc())) {
                    jiaoyudesc.setText(Html.fromHtml(educationExp.getEducationDesc()));
                }
            }
        }
        return workExpView;
    }
}
