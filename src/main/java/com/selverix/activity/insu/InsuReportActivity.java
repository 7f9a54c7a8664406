/*
 * Shows a housing-fund report by one of two paths. With an "id" extra it posts a
 * recordDetailProcess request for that report id, which InsuReportHandler handles. Without one it
 * binds the views and parses the "insu" extra into basicInsu, the pay-in details and the loan
 * info. It then fills the basic panel and dispatches a map to the callback registered under
 * RecordInsuFrag's simple name. The public fields give the click listener and the handler access
 * to the parsed data and the views.
 */
package com.selverix.activity.insu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selverix.R;
import com.selverix.base.AppConfig;
import com.selverix.base.BaseActivity;
import com.selverix.event.CallbackRegistry;
import com.selverix.config.AppVersions;
import com.selverix.fragment.RecordInsuFrag;
import com.selverix.model.Json.BasicInsu;
import com.selverix.model.Json.LoanInfo;
import com.selverix.model.Json.PayInDetal;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 公积金报告界面
 */
public class InsuReportActivity extends BaseActivity {

    public Bundle extras = new Bundle();

    //公积金跳转的报告ID
    public String reportId;
    // 基本信息面板
    public TextView nameText, accountText, identityText, corpText, openDateText, lastDepositText,
            statusText, areaText, monthlyDepositText, baseDepositText, balanceText;
    public LinearLayout detailLayout, actionLayout;

    /**
     * Raw "details" JSON, kept alongside its parsed list payInDetails.
     */
    public String detailsJson;
    public List<PayInDetal> payInDetails;
    public LoanInfo loanInfo;
    /**
     * Raw string read from the "loadInfo" key of the data object, kept alongside its parsed
     * loanInfo.
     */
    public String loanInfoJson;
    public BasicInsu basicInsu;

    /**
     * One listener instance serves both detailLayout and actionLayout.
     */
    View.OnClickListener clickListener = new InsuReportClickListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insu_report);
        this.reportId = getIntent().getStringExtra("id");
        // On this path onCreate does not bind the view fields; only the else branch calls
        // bindViews.
        if (!FormatUtils.isEmpty(this.reportId)) {
            initTitle();
            fetchReport();
        } else {
            initTitle();
            bindViews();
            HashMap<String, Object> datas = new HashMap<>();
            // The map has one fixed entry; the dispatch notifies whatever callback is registered
            // under RecordInsuFrag's simple name.
            datas.put("key", "value");
            String className = RecordInsuFrag.class.getSimpleName();
            CallbackRegistry.getInstance().dispatch(className, datas);
        }
    }

    private void fetchReport() {
        requestReportDetail();
    }

    private void requestReportDetail() {
        String jobUrl = AppConfig.baseUrl;
        String url = new StringBuilder().append(jobUrl).append("/app/recordDetailProcess")
                .toString();
        JSONObject params = new JSONObject();
        params.put("method", "recordDetailProcess");
        params.put("mobile", AppPrefs.getUserName(this));
        params.put("userPwd", AppPrefs.getPassword(this));
        // This request sends version 1.3.0, while the city list request sends 1.4.0.
        params.put("appVersion", AppVersions.VERSION_1_3_0);
        params.put("reportId", reportId);
        HttpUtil.post(this, url, params, new InsuReportHandler(this));
    }

    private void bindViews() {
        detailLayout = (LinearLayout)findViewById(R.id.detailLayout);
        actionLayout = (LinearLayout)findViewById(R.id.actionLayout);

        nameText = (TextView)findViewById(R.id.nameText);
        accountText = (TextView)findViewById(R.id.accountText);
        identityText = (TextView)findViewById(R.id.identityText);
        corpText = (TextView)findViewById(R.id.corpText);
        openDateText = (TextView)findViewById(R.id.openDateText);
        lastDepositText = (TextView)findViewById(R.id.lastDepositText);

        statusText = (TextView)findViewById(R.id.statusText);
        areaText = (TextView)findViewById(R.id.areaText);
        balanceText = (TextView)findViewById(R.id.balanceText);
        monthlyDepositText = (TextView)findViewById(R.id.monthlyDepositText);
        baseDepositText = (TextView)findViewById(R.id.baseDepositText);

        detailLayout.setOnClickListener(clickListener);
        actionLayout.setOnClickListener(clickListener);
        // Must run before fillViews, which reads basicInsu. If the JSON has no "data" key,
        // basicInsu stays null.
        parseReport(getIntent().getStringExtra("insu"));
        //解析数据填充界面
        fillViews();
    }

    final void fillViews() {
        // Only the name is guarded, so an empty name keeps the layout's default text; every other
        // field is set as received.
        if (!FormatUtils.isEmpty(basicInsu.getName())) {
            nameText.setText(basicInsu.getName());
        }
        accountText.setText(basicInsu.getAcctNo());
        identityText.setText(basicInsu.getIdentityNo());
        corpText.setText(basicInsu.getCorpName());
        openDateText.setText(basicInsu.getOpenDate());
        lastDepositText.setText(basicInsu.getLastDepostDate());
        statusText.setText(basicInsu.getAccStatus());
        areaText.setText(basicInsu.getArea());
        balanceText.setText(basicInsu.getBal());
        monthlyDepositText.setText(basicInsu.getMonthlyDeposit());
        baseDepositText.setText(basicInsu.getBaseDeposit());
    }

    // 解析json数据
    private void parseReport(String insuJson) {
        // The data string is parsed twice: once into the BasicInsu bean, and once as a generic
        // object to pull out the nested details and loan info.
        JSONObject json = JSON.parseObject(insuJson);
        if (json.containsKey("data")) {
            String jsonString = json.getString("data");
            this.basicInsu = JSONObject.parseObject(jsonString, BasicInsu.class);
            // 缴存信息和贷款信息
            JSONObject totalInfo = JSONObject.parseObject(jsonString);
            this.detailsJson = totalInfo.getString("details");
            this.payInDetails = JSONArray.parseArray(detailsJson, PayInDetal.class);
            this.loanInfoJson = totalInfo.getString("loadInfo");
            this.loanInfo = JSONObject.parseObject(loanInfoJson, LoanInfo.class);
        }
    }

    private void initTitle() {
        setTitleText("公积金报告");
        setHeaderColor(R.color.log_blue);
        bindBackAction();
    }
}
