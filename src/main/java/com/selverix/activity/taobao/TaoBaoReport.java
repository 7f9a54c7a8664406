/*
 * Shows the Taobao report's basic profile and links to five detail screens. The "id" extra chooses
 * between two entry paths. With an id, it posts a recordDetailProcess request and hands the reply
 * to TaoBaoReportResponseHandler. Without one, it takes a ready TaoBaoResult from the "taobao"
 * extra, dispatches an event under TaobaoFrag's name, and binds the views at once. bindViews fills
 * fifteen text views from the basic-info record and wires the five section rows, and onClick
 * forwards the same TaoBaoResult to the chosen screen under the key "taobaos".
 */
package com.selverix.activity.taobao;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.event.CallbackRegistry;
import com.selverix.config.AppVersions;
import com.selverix.fragment.TaobaoFrag;
import com.selverix.model.Json.taobao.TaoBaoInfo;
import com.selverix.model.Json.taobao.TaoBaoResult;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.StringUtils;

import java.util.HashMap;

/*
* 淘宝报告
*/
public class TaoBaoReport extends BaseActivity implements View.OnClickListener {
    public TextView realNameTv;
    public TextView identityNoTv;
    public TextView usernmaeTv;
    public TextView nickNameTv;
    public TextView genderTv;
    public TextView birthdayTv;
    public TextView identityChannelTv;
    public TextView identityStatusTv;
    public TextView emailTv;
    public TextView mobileTv;
    public TextView vipLevelTv;
    public TextView growthValueTv;
    public TextView creditScoreTv;
    public TextView favorableRateTv;
    public TextView securityLevelTv;
    public LinearLayout alipayLayout;
    public LinearLayout totalAccLayout;
    public LinearLayout addrLayout;
    public LinearLayout monthLayout;
    public LinearLayout orderLayout;
    /**
     * Set from taoBaoResult in bindViews; loadBasicInfo can also set it.
     */
    public TaoBaoInfo basicInfo;
    /**
     * Gate for loadBasicInfo; while it is empty, that method changes nothing.
     */
    public String reportData;
    public TaoBaoResult taoBaoResult;
    /**
     * A non-empty value selects the network path in onCreate.
     */
    public String reportId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taobao_report_detail);
        reportId = getIntent().getStringExtra("id");
        setHeaderColor(R.color.app_background_blue);
        setTitleText("淘宝报告");
        bindBackAction();
        // On the network path, neither taoBaoResult nor the views are set here.
        if(!FormatUtils.isEmpty(reportId)){
            loadReportDetail();
        }else{
            taoBaoResult = (TaoBaoResult)getIntent().getSerializableExtra("taobao");
            // A one-entry map is the payload, and the registry is addressed by TaobaoFrag's simple
            // class name.
            HashMap<String,Object> object = new HashMap<>();
            object.put("key","value");
            CallbackRegistry.getInstance().dispatch(TaobaoFrag.class.getSimpleName(),object);
            // loadBasicInfo runs before bindViews, but bindViews reads basicInfo again itself, so
            // the screen does not depend on it.
            loadBasicInfo();
            bindViews();
        }
    }

    /**
     * Thin wrapper; the request is built in requestReportDetail.
     */
    private void loadReportDetail() {
        requestReportDetail();
    }

    private void requestReportDetail() {
        String url = AppConfig.baseUrl + "/app/recordDetailProcess";
        JSONObject object = new JSONObject();
        object.put("method","recordDetailProcess");
        object.put("mobile", AppPrefs.getUserName(this));
        object.put("userPwd",AppPrefs.getPassword(this));
        object.put("appVersion", AppVersions.VERSION_1_3_3);
        // The report id tells the server which stored report to return; the credentials come from
        // AppPrefs, as in the other requests.
        object.put("reportId",reportId);
        com.selverix.util.HttpUtil.post(this,url,object,new TaoBaoReportResponseHandler(this));
    }

    private void loadBasicInfo() {
        // Runs only when reportData holds text, which is also logged under the "momodatas" tag.
        if(!StringUtils.isEmpty(reportData)){
            Log.i("momodatas",reportData);
           basicInfo =  taoBaoResult.getTaobaoRespVo().getData().getBasicInfo();
        }
    }

    /**
     * taoBaoResult must be set before this runs, because its response-data chain is dereferenced
     * without checks; only basicInfo itself may be null.
     */
    final void bindViews(){
        realNameTv = (TextView)findViewById(R.id.report_realName);
        identityNoTv = (TextView)findViewById(R.id.report_identityNo);
        usernmaeTv = (TextView)findViewById(R.id.report_username);
        nickNameTv = (TextView)findViewById(R.id.item_nickname);
        genderTv = (TextView)findViewById(R.id.item_gender);
        birthdayTv = (TextView)findViewById(R.id.item_birthday);
        identityChannelTv = (TextView)findViewById(R.id.item_identityChannel);
        identityStatusTv = (TextView)findViewById(R.id.report_identityStatus);
        emailTv = (TextView)findViewById(R.id.report_email);
        mobileTv = (TextView)findViewById(R.id.report_mobile);
        vipLevelTv = (TextView)findViewById(R.id.item_vipLevel);
        growthValueTv = (TextView)findViewById(R.id.item_growthValue);
        creditScoreTv = (TextView)findViewById(R.id.item_creditScore);
        favorableRateTv = (TextView)findViewById(R.id.item_favorableRate);
        securityLevelTv = (TextView)findViewById(R.id.item_securityLevel);


        basicInfo = taoBaoResult.getTaobaoRespVo().getData().getBasicInfo();
        // With no basic info, the text views keep their layout text, but the section rows below
        // are still wired.
        if(basicInfo!=null) {
            realNameTv.setText(basicInfo.getRealName());
            identityNoTv.setText(basicInfo.getIdentityNo());
            usernmaeTv.setText(basicInfo.getUsername());
            nickNameTv.setText(basicInfo.getNickName());
            genderTv.setText(basicInfo.getGender());
            birthdayTv.setText(basicInfo.getBirthday());
            identityChannelTv.setText(basicInfo.getIdentityChannel());
            identityStatusTv.setText(basicInfo.getIdentityStatus());
            emailTv.setText(basicInfo.getEmail());
            mobileTv.setText(basicInfo.getMobile());
            vipLevelTv.setText(basicInfo.getVipLevel());
            growthValueTv.setText(basicInfo.getGrowthValue());
            creditScoreTv.setText(basicInfo.getCreditScore());
            favorableRateTv.setText(basicInfo.getFavorableRate());
            securityLevelTv.setText(basicInfo.getSecurityLevel());
        }
        alipayLayout = (LinearLayout)findViewById(R.id.ll_alipay_info);
        totalAccLayout = (LinearLayout)findViewById(R.id.ll_total_his_acc);
        addrLayout = (LinearLayout)findViewById(R.id.ll_receive_addr);
        monthLayout = (LinearLayout)findViewById(R.id.ll_cusu_per_month);
        orderLayout = (LinearLayout)findViewById(R.id.ll_order_detail);

        // The rows become clickable only once bindViews runs, so on the network path they do
        // nothing until then.
        alipayLayout.setOnClickListener(this);
        totalAccLayout.setOnClickListener(this);
        addrLayout.setOnClickListener(this);
        monthLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Each case starts a different screen with the same extra; all receivers read the key
            // "taobaos", unlike the "taobao" key read in onCreate.
            case R.id.ll_alipay_info:
                Intent intent = new Intent(this,AlipayInfo.class);
                intent.putExtra("taobaos",taoBaoResult);
                startActivity(intent);
                break;
            case R.id.ll_total_his_acc:
                Intent intent1 = new Intent(this,TotalHisAcc.class);
                intent1.putExtra("taobaos",taoBaoResult);
                startActivity(intent1);
                break;
            case R.id.ll_receive_addr:
                Intent intent2 = new Intent(this,ReceiveAddr.class);
                intent2.putExtra("taobaos",taoBaoResult);
                startActivity(intent2);
                break;
            case R.id.ll_cusu_per_month:
                Intent intent3 = new Intent(this,CusuPerMonth.class);
                intent3.putExtra("taobaos",taoBaoResult);
                startActivity(intent3);
                break;
            case R.id.ll_order_detail:
                Intent intent4 = new Intent(this,OrderDetail.class);
                intent4.putExtra("taobaos",taoBaoResult);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }
}
