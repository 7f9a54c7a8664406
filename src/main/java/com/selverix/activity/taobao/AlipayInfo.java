/*
 * Shows the Alipay account bound to a Taobao report. It reads the serialized TaoBaoResult passed
 * in the "taobaos" extra, takes the AlipayInfo record from its response data, and copies each
 * field into a fixed text view. When that record is null, the content block is hidden and the
 * empty-state block is shown instead. The activity registers itself with BaseApplication in
 * onCreate and unregisters in onDestroy.
 */
package com.selverix.activity.taobao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.taobao.TaoBaoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定支付宝信息
 */
public class AlipayInfo extends BaseActivity {
    /**
     * The model class has the same simple name as this activity, so it is written fully qualified
     * here and below.
     */
    public List<com.selverix.model.Json.taobao.AlipayInfo> alipayInfos = new ArrayList<>();
    public com.selverix.model.Json.taobao.AlipayInfo alipayInfo;
    public TaoBaoResult taoBaoResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taobao_alipay_item);
        // The key "taobaos" matches what TaoBaoReport.onClick puts into its intent, and the cast
        // relies on that extra being a TaoBaoResult.
        taoBaoResult = (TaoBaoResult)getIntent().getSerializableExtra("taobaos");
        LinearLayout content = (LinearLayout)findViewById(R.id.ll_content);
        LinearLayout empty = (LinearLayout)findViewById(R.id.ll_empty);

        setHeaderColor(R.color.app_background_blue);
        setTitleText("绑定支付宝信息");
        bindBackAction();
        TextView usernmaeTv = (TextView)findViewById(R.id.item_username);
        TextView emailTv = (TextView)findViewById(R.id.item_email);
        TextView mobileTv = (TextView)findViewById(R.id.item_mobile);
        TextView realNmaeTv = (TextView)findViewById(R.id.item_realName);
        TextView identityNoTv = (TextView)findViewById(R.id.item_identityNo);
        TextView identityStatusTv = (TextView)findViewById(R.id.item_identityStatus);
        TextView accBalTv = (TextView)findViewById(R.id.item_accBal);
        TextView yuebaoBalTv = (TextView)findViewById(R.id.item_yuebaoBal);
        TextView yuebaoHisIncomeTv = (TextView)findViewById(R.id.item_yuebaoHisIncome);
        TextView huabeiAvailableLimitTv = (TextView)findViewById(R.id.item_huabeiAvailableLimit);
        TextView huabeiLimitTv = (TextView)findViewById(R.id.item_huabeiLimit);

        // Walks taobaoRespVo, then data, then alipayInfo; only the last step is null-checked
        // below, so the earlier links must be present.
        alipayInfo = taoBaoResult.getTaobaoRespVo().getData().getAlipayInfo();
        Log.i("infos",String.valueOf(alipayInfo));
        BaseApplication.getInstance().addActivity(this);
        // This check and the one below are complementary: with data, the fields are filled and the
        // layout keeps its default visibility; without it, only the visibility swap runs.
        if(alipayInfo != null) {
            usernmaeTv.setText(alipayInfo.getUsername());
            emailTv.setText(alipayInfo.getEmail());
            mobileTv.setText(alipayInfo.getMobile());
            realNmaeTv.setText(alipayInfo.getRealName());
            identityNoTv.setText(alipayInfo.getIdentityNo());
            identityStatusTv.setText(alipayInfo.getIdentityStatus());
            accBalTv.setText(alipayInfo.getAccBal());
            yuebaoBalTv.setText(alipayInfo.getYuebaoBal());
            yuebaoHisIncomeTv.setText(alipayInfo.getYuebaoHisIncome());
            huabeiAvailableLimitTv.setText(alipayInfo.getHuabeiAvailableLimit());
            huabeiLimitTv.setText(alipayInfo.getHuabeiLimit());
        }

        if(alipayInfo == null){
            content.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with addActivity in onCreate so the application's activity list does not keep
        // this instance.
        BaseApplication.getInstance().removeActivity(this);
    }
}
