package com.selverix.activity.momo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.util.StringUtils;
import com.selverix.model.Json.momo.FriendInfo;

public class FridDetail extends BaseActivity {

    public FriendInfo friendInfo;
    public String linkedin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fridinfodetail);
        friendInfo = (FriendInfo) getIntent().getSerializableExtra("fridinfo");
        linkedin = getIntent().getStringExtra("linkedin");

        if (StringUtils.isEmpty(linkedin)) {
            LinearLayout dianhualayout = (LinearLayout) findViewById(R.id.dianhualayout);
            LinearLayout emaillayout = (LinearLayout) findViewById(R.id.emaillayout);
            LinearLayout relationlayout = (LinearLayout) findViewById(R.id.relationlayout);
            LinearLayout linkeidlayout = (LinearLayout) findViewById(R.id.linkeidlayout);
            LinearLayout gender = (LinearLayout) findViewById(R.id.gender);

            dianhualayout.setVisibility(View.VISIBLE);
            emaillayout.setVisibility(View.VISIBLE);
            relationlayout.setVisibility(View.VISIBLE);
            linkeidlayout.setVisibility(View.VISIBLE);
            gender.setVisibility(View.VISIBLE);
        } else {
            TextView zhimalabel = (TextView) findViewById(R.id.zhimalabel);
            zhimalabel.setText("           领英ID");
        }
        fillFriendInfo();
    }

    private void fillFriendInfo() {
        setTitleText("好友详情");
        setHeaderColor(R.color.weibo_header);
        bindBackAction();

        //姓名
        TextView nametext = (TextView) findViewById(R.id.fridnametext);
        TextView zhimatext = (TextView) findViewById(R.id.zhimatext);
        //公司
        TextView gongsitext = (TextView) findViewById(R.id.fridgongsitext);
        //职位
        TextView zhiweitext = (TextView) findViewById(R.id.fridzhiweitext);
        //性别
        TextView gendertext = (TextView) findViewById(R.id.fridgendertext);
        //等级
        TextView degreetext = (TextView) findViewById(R.id.friddegreetext);
        //距离
        TextView distext = (TextView) findViewById(R.id.distext);
        //关系类型
        TextView relationtext = (TextView) findViewById(R.id.relationtext);
        TextView composauthtext = (TextView) findViewById(R.id.composauthtext);
        //电话
        TextView emailtext = (TextView) findViewById(R.id.emailtext);
        TextView linkedtext = (TextView) findViewById(R.id.linkedtext);

        if (friendInfo != null) {
            nametext.setText(friendInfo.getName());
            zhimatext.setText(friendInfo.getCid());
            gongsitext.setText(friendInfo.getCompany());
            zhiweitext.setText(friendInfo.getPosition());
            gendertext.setText(friendInfo.getGender());
            degreetext.setText(friendInfo.getRank());
            distext.setText(friendInfo.getDist());
            relationtext.setText(friendInfo.getRelationDesc());
            composauthtext.setText(friendInfo.getComposAuth());
            emailtext.setText(friendInfo.getPhone());
            linkedtext.setText(friendInfo.getEmail());
        }
    }
}
