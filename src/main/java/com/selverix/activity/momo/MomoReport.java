package com.selverix.activity.momo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.event.CallbackRegistry;
import com.selverix.config.AppVersions;
import com.selverix.util.AppPrefs;
import com.selverix.util.HttpUtil;
import com.selverix.util.StringUtils;
import com.selverix.fragment.LinkedInFrag;
import com.selverix.fragment.MaimaiFrag;
import com.selverix.model.Json.momo.CardInfo;
import com.selverix.model.Json.momo.MMResult;

import java.util.HashMap;

public class MomoReport extends BaseActivity implements View.OnClickListener {
    //姓名
    public TextView nametext;
    //性别
    public TextView gendertext;
    //行业
    public TextView hangyetext;
    //等级
    public TextView degreetext;
    //公司
    public TextView gongsitext;
    //职位
    public TextView zhiweitext;
    //工作地区
    public TextView gongzuodiqu;
    //工作地址
    public TextView gongzuodizhi;
    //身份证
    public TextView idcardtext;
    //手机
    public TextView phonetext;
    //邮件
    public TextView youjiantext;
    public LinearLayout menu;
    public LinearLayout menu1;
    public LinearLayout menu2;
    public LinearLayout menu3;
    //报告id
    public String reportId;
    public CardInfo cardInfo;
    public MMResult mmResult;
    public String linkedin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutmomoreport);
        linkedin = getIntent().getStringExtra("linkedin");
        if (StringUtils.isEmpty(linkedin)) {
            setTitleText("脉脉报告");
            showOptionalLayouts();
        } else {
            setTitleText("领英报告");
            TextView idtext = (TextView) findViewById(R.id.idtext);
            idtext.setText("领英号");
        }
        setHeaderColor(R.color.weibo_header);
        bindBackAction();
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", "value");
        CallbackRegistry.getInstance().dispatch(MaimaiFrag.class.getSimpleName(), params);
        CallbackRegistry.getInstance().dispatch(LinkedInFrag.class.getSimpleName(), params);

        reportId = getIntent().getStringExtra("id");
        if (!StringUtils.isEmpty(reportId)) {
            requestReportDetail();
        } else {
            initViews();
            mmResult = (MMResult) getIntent().getSerializableExtra("momo");
            fillCardInfo();
        }

    }

    private void showOptionalLayouts() {
        LinearLayout hangyelayout = (LinearLayout) findViewById(R.id.hangyelayout);
        LinearLayout degreelayout = (LinearLayout) findViewById(R.id.degreelayout);
        LinearLayout gongzuodizhilayout = (LinearLayout) findViewById(R.id.gongzuodizhilayout);

        hangyelayout.setVisibility(View.VISIBLE);
        degreelayout.setVisibility(View.VISIBLE);
        gongzuodizhilayout.setVisibility(View.VISIBLE);
    }

    private void requestReportDetail() {
        String url = AppConfig.baseUrl + "/app/recordDetailProcess";
        JSONObject params = new JSONObject();
        params.put("method", "recordDetailProcess");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_3);
        params.put("reportId", reportId);
        HttpUtil.post(this, url, params, new MomoReportHandler(this));
    }

    final void fillCardInfo() {
        if (mmResult != null) {
            cardInfo = mmResult.getCardInfo();
            if (cardInfo != null) {
                if (!StringUtils.isEmpty(cardInfo.getName())) {
                    //姓名
                    nametext.setText(cardInfo.getName());
                }
                if (!StringUtils.isEmpty(cardInfo.getGender())) {
                    //性别
                    gendertext.setText(cardInfo.getGender());
                }
                if (!StringUtils.isEmpty(cardInfo.getVocation())) {
                    //行业
                    hangyetext.setText(cardInfo.getVocation());
                }
                if (!StringUtils.isEmpty(cardInfo.getRank())) {
                    //等级
                    degreetext.setText(cardInfo.getRank());
                }
                if (!StringUtils.isEmpty(cardInfo.getCompany())) {
                    //公司
                    gongsitext.setText(cardInfo.getCompany());
                }
                if (!StringUtils.isEmpty(cardInfo.getPosition())) {
                    //职位
                    zhiweitext.setText(cardInfo.getPosition());
                }
                if (!StringUtils.isEmpty(cardInfo.getWorkProvince())) {
                    //工作地区
                    gongzuodiqu.setText(cardInfo.getWorkProvince() + " " + cardInfo.getWorkCity());
                }
                if (!StringUtils.isEmpty(cardInfo.getWorkAddress())) {
                    //工作地址
                    gongzuodizhi.setText(cardInfo.getWorkAddress());
                }
                if (!StringUtils.isEmpty(cardInfo.getNo())) {
                    //身份证
                    idcardtext.setText(cardInfo.getNo());
                }
                if (!StringUtils.isEmpty(cardInfo.getMobile())) {
                    //手机
                    phonetext.setText(cardInfo.getMobile());
                }
                if (!StringUtils.isEmpty(cardInfo.getEmail())) {
                    //邮件
                    youjiantext.setText(cardInfo.getEmail());
                }
            }
        }
    }

    final void initViews() {
        menu = (LinearLayout) findViewById(R.id.menu);
        menu1 = (LinearLayout) findViewById(R.id.menu1);
        menu2 = (LinearLayout) findViewById(R.id.menu2);
        menu3 = (LinearLayout) findViewById(R.id.menu3);
        menu.setOnClickListener(this);
        menu1.setOnClickListener(this);
        menu2.setOnClickListener(this);
        menu3.setOnClickListener(this);

        //姓名
        nametext = (TextView) findViewById(R.id.nametext);
        //性别
        gendertext = (TextView) findViewById(R.id.gendertext);
        //行业
        hangyetext = (TextView) findViewById(R.id.hangyetext);
        //等级
        degreetext = (TextView) findViewById(R.id.degreetext);
        //公司
        gongsitext = (TextView) findViewById(R.id.gongsitext);
        //职位
        zhiweitext = (TextView) findViewById(R.id.zhiweitext);
        //工作地区
        gongzuodiqu = (TextView) findViewById(R.id.gongzuodiqu);
        //工作地址
        gongzuodizhi = (TextView) findViewById(R.id.gongzuodizhi);
        //身份证
        idcardtext = (TextView) findViewById(R.id.idcardtext);
        //手机
        phonetext = (TextView) findViewById(R.id.phonetext);
        //邮件
        youjiantext = (TextView) findViewById(R.id.youjiantext);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.menu:
                intent = new Intent(MomoReport.this, MoMoBasecInfo.class);
                intent.putExtra("linkedin", linkedin);
                intent.putExtra("momoinfo", mmResult);
                startActivity(intent);
                break;
            case R.id.menu1:
                intent = new Intent(MomoReport.this, MoMoFridInfo.class);
                intent.putExtra("linkedin", linkedin);
                intent.putExtra("momoinfo", mmResult);
                startActivity(intent);
                break;
            case R.id.menu2:
                intent = new Intent(MomoReport.this, WorkExp.class);
                intent.putExtra("linkedin", linkedin);
                intent.putExtra("momoinfo", mmResult);
                startActivity(intent);
                break;
            case R.id.menu3:
                intent = new Intent(MomoReport.this, EducationExp.class);
                intent.putExtra("linkedin", linkedin);
                intent.putExtra("momoinfo", mmResult);
                startActivity(intent);
                break;
        }
    }
}
