package com.selverix.activity.momo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.util.StringUtils;
import com.selverix.model.Json.momo.MMResult;
import com.selverix.model.Json.momo.MomoBaseInfo;

public class MoMoBasecInfo extends BaseActivity {

    public MomoBaseInfo baseInfo;
    public MMResult mmResult;
    //好友数
    public TextView friendnumtext;
    //芝麻分
    public TextView zhimafen;
    //互动数
    public TextView hudongshu;
    //动态数
    public TextView dongtaishu;
    //当前观点数
    public TextView dangqianguandian;
    //当前文章数
    public TextView dangqianwenzhang;
    //当前评论数
    public TextView dangqianpinglun;
    //省份
    public TextView shengfentext;
    //城市
    public TextView chengshitext;
    //生日
    public TextView shengritext;
    //微博
    public TextView weibotext;
    //自我介绍
    public TextView zhiwojieshao;
    public String linkedin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutmomoinfo);
        linkedin = getIntent().getStringExtra("linkedin");
        if (StringUtils.isEmpty(linkedin)) {
            TextView interested = (TextView) findViewById(R.id.interested);
            TextView citylautext = (TextView) findViewById(R.id.hudongshu);
            LinearLayout lastest_update = (LinearLayout) findViewById(R.id.lastest_update);
            LinearLayout individual = (LinearLayout) findViewById(R.id.individual);
            LinearLayout summary = (LinearLayout) findViewById(R.id.summary);

            interested.setVisibility(View.VISIBLE);
            citylautext.setVisibility(View.VISIBLE);
            lastest_update.setVisibility(View.VISIBLE);
            individual.setVisibility(View.VISIBLE);
            summary.setVisibility(View.VISIBLE);
        }
        initViews();
        mmResult = (MMResult) getIntent().getSerializableExtra("momoinfo");
        fillBaseInfo();
    }

    private void fillBaseInfo() {
        if (mmResult != null) {

            baseInfo = mmResult.getBaseInfo();
            if (!StringUtils.isEmpty(baseInfo.getFreindNum())){
                friendnumtext.setText(baseInfo.getFreindNum());
            }
            if (!StringUtils.isEmpty(baseInfo.getMyZhima())){
                zhimafen.setText(baseInfo.getMyZhima());
            }
            if (!StringUtils.isEmpty(baseInfo.getMyInteract())) {
                hudongshu.setText(baseInfo.getMyInteract());
            }
            if (!StringUtils.isEmpty(baseInfo.getMyFeed())) {
                dongtaishu.setText(baseInfo.getMyFeed());
            }
            if (!StringUtils.isEmpty(baseInfo.getMyOpinion())) {
                dangqianguandian.setText(baseInfo.getMyOpinion());
            }
            if (!StringUtils.isEmpty(baseInfo.getMyArticle())) {
                dangqianwenzhang.setText(baseInfo.getMyArticle());
            }
            if (!StringUtils.isEmpty(baseInfo.getMyComment())) {
                dangqianpinglun.setText(baseInfo.getMyComment());
            }
            if (!StringUtils.isEmpty(baseInfo.getHtProvince())) {
                shengfentext.setText(baseInfo.getHtProvince());
            }
            if (!StringUtils.isEmpty(baseInfo.getHtCity())) {
                chengshitext.setText(baseInfo.getHtCity());
            }
            if (!StringUtils.isEmpty(baseInfo.getBirthday())) {
                shengritext.setText(baseInfo.getBirthday());
            }
            if (!StringUtils.isEmpty(baseInfo.getWeiboTags())) {
                weibotext.setText(baseInfo.getWeiboTags());
            }
            if (!StringUtils.isEmpty(baseInfo.getMyIntroduction())) {
                zhiwojieshao.setText(baseInfo.getMyIntroduction());
            }
        }
    }

    private void initViews() {
        setTitleText("基本信息");
        setHeaderColor(R.color.weibo_header);
        bindBackAction();
        //好友数
        friendnumtext = (TextView) findViewById(R.id.friendnumtext);
        //芝麻分
        zhimafen = (TextView) findViewById(R.id.zhimafen);
        //互动数
        hudongshu = (TextView) findViewById(R.id.hudongshu);
        //动态数
        dongtaishu = (TextView) findViewById(R.id.dongtaishu);
        //当前观点数
        dangqianguandian = (TextView) findViewById(R.id.dangqianguandian);
        //当前文章数
        dangqianwenzhang = (TextView) findViewById(R.id.dangqianwenzhang);
        //当前评论数
        dangqianpinglun = (TextView) findViewById(R.id.dangqianpinglun);
        //省份
        shengfentext = (TextView) findViewById(R.id.shengfentext);
        //城市
        chengshitext = (TextView) findViewById(R.id.chengshitext);
        //生日
        shengritext = (TextView) findViewById(R.id.shengritext);
        //微博
        weibotext = (TextView) findViewById(R.id.weibotext);
        //自我介绍
        zhiwojieshao = (TextView) findViewById(R.id.zhiwojieshao);
    }
}
