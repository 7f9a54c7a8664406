package com.selverix.activity.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.config.AppVersions;
import com.selverix.model.Json.pay.Addsum;
import com.selverix.model.Json.pay.HongBaoTotal;
import com.selverix.util.AppPrefs;
import com.selverix.util.DialogUtils;
import com.selverix.util.HttpUtil;

import java.util.List;

/**
 * 我的红包: 红包记录 (充值记录中 rechargeType "01" 的一类) 及其合计
 */
public class HongBaoActivity extends BaseActivity {

    public List<Addsum> rechargeItems;
    public HongBaoTotal rechargeTotal;
    public View contentLayout;
    public View emptyLayout;
    public ListView listView;
    public TextView totalText;
    public HongBaoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_hong_bao);
        this.setTitleText("我的红包");
        this.setHeaderColor(R.color.title_color);
        this.bindBackAction();
        this.contentLayout = this.findViewById(R.id.hongbao_content);
        this.emptyLayout = this.findViewById(R.id.hongbao_empty);
        this.totalText = (TextView) this.findViewById(R.id.hongbao_total);
        this.listView = (ListView) this.findViewById(R.id.hongbao_list);
        this.adapter = new HongBaoAdapter(this);
        this.listView.setAdapter(this.adapter);
        this.queryHongBao();
    }

    public void queryHongBao() {
        this.showLoading();
        final String url = AppConfig.baseUrl + "/app/rechargeRecord";
        final JSONObject params = new JSONObject();
        params.put("method", "rechargeRecord");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("rechargeType", "01");
        params.put("statusType", "");
        params.put("startDate", "");
        params.put("endDate", "");
        HttpUtil.post(this, url, params, new HongBaoHandler(this));
    }

    public void showEmptyLayout() {
        this.listView.setVisibility(View.GONE);
        this.totalText.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.VISIBLE);
    }

    public void refreshTotal() {
        if (this.rechargeTotal != null) {
            this.totalText.setText("共" + this.rechargeTotal.getRechargeCount() + "个红包,合计" + this.rechargeTotal.getRechargeAllAmt() + "元,有效期至" + this.rechargeTotal.getRechargeRedEndDate());
        }
    }

    public void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = DialogUtils.createLoadingDialog(this, "加载中...", true);
        }
        this.loadingDialog.show();
    }

    public void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.hide();
        }
    }

    @Override
    protected void onDestroy() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
