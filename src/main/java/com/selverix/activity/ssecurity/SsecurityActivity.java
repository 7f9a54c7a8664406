/*
 * Shows a social-security report: the holder's basic account fields, one block per insurance type,
 * and a detail screen for each type. onCreate takes one of two paths based on the "id" extra. With
 * an id, it binds the views and posts a record-detail request whose handler receives this
 * activity. Without one, it binds the views, parses the "ssecurity" extra through parseLocalData
 * and fills the screen at once. Both parse routines write the same shared fields (dataJson,
 * baseInfo, insurances, collects and the five detail lists), which fillBaseInfo and onClick later
 * read. The views must be bound before fillBaseInfo runs, because it writes into them without null
 * checks.
 */
package com.selverix.activity.ssecurity;

import android.content.Intent;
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
import com.selverix.model.Json.ssecurity.EmploymentInjury;
import com.selverix.model.Json.ssecurity.Insurances;
import com.selverix.model.Json.ssecurity.JobSecurityDetails;
import com.selverix.model.Json.ssecurity.MaternityDetail;
import com.selverix.model.Json.ssecurity.MedicareDetails;
import com.selverix.model.Json.ssecurity.ModelCollect;
import com.selverix.model.Json.ssecurity.PensionDetails;
import com.selverix.model.Json.ssecurity.SSecurityBase;
import com.selverix.util.AppPrefs;
import com.selverix.util.FormatUtils;
import com.selverix.util.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class SsecurityActivity extends BaseActivity implements View.OnClickListener {
    public TextView pensionDetailButton;
    public TextView medicalDetailButton;
    public TextView unemployDetailButton;
    public TextView maternityDetailButton;
    public TextView injuryDetailButton;

    public LinearLayout detailLayout;
    public TextView nameText;
    public TextView identityNoText;
    public TextView corpNameText;
    public TextView openDateText;
    public TextView accStatusText;
    public LinearLayout pensionLayout;
    public LinearLayout medicalLayout;
    public LinearLayout unemployLayout;
    public LinearLayout maternityLayout;
    public LinearLayout injuryLayout;
    public TextView pensionBalText;
    public TextView pensionDueMonthText;
    public TextView pensionStatusText;
    public TextView medicalBalText;
    public TextView medicalDueMonthText;
    public TextView medicalStatusText;
    public TextView unemployBalText;
    public TextView unemployDueMonthText;
    public TextView unemployStatusText;
    public TextView maternityBalText;
    public TextView maternityDueMonthText;
    public TextView maternityStatusText;
    public TextView injuryBalText;
    public TextView injuryDueMonthText;
    public TextView injuryStatusText;
    /**
     * Holds the report's top-level account fields; it stays null until a parse finds a "data" key,
     * and fillBaseInfo reads it without a null check.
     */
    public SSecurityBase baseInfo;
    public List<Insurances> insurances;
    public List<ModelCollect> collects;
    /**
     * Comes from the "id" extra. When it is empty, onCreate uses the local-data path and onClick
     * passes "search" as the tag instead of "record".
     */
    public String reportId;
    public String blankText = "";
    /**
     * Keeps the inner "data" JSON text whole so that each detail screen can reparse it from its
     * "ss" extra. It is set only when a parse finds a "data" key.
     */
    public String dataJson;
    /**
     * These five start as empty lists, but each parse replaces them with whatever
     * JSONArray.parseArray returns for the matching key, so they are not guaranteed to stay
     * non-null.
     */
    public List<PensionDetails> pensionList = new ArrayList<>();
    public List<MedicareDetails> medicareList = new ArrayList<>();
    public List<JobSecurityDetails> jobSecurityList = new ArrayList<>();
    public List<EmploymentInjury> injuryList = new ArrayList<>();
    public List<MaternityDetail> maternityList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssecurity);
        // A missing extra gives null, which FormatUtils.isEmpty checks together with the empty
        // string.
        reportId = getIntent().getStringExtra("id");
        if (!FormatUtils.isEmpty(reportId)) {
            setupTitleBar();
            initViews();
            // This call is asynchronous, so the views stay empty until the response handler acts;
            // parseResponse by itself writes no views.
            requestRecordDetail();
        } else {
            setupTitleBar();
            // Parsing and filling happen synchronously here, so the screen is complete by the time
            // onCreate returns.
            showRecord();

            HashMap<String, Object> data = new HashMap<>();
            data.put("key", "value");

            // Hands a map holding only the fixed "key"/"value" pair to whatever is registered in
            // CallbackRegistry under this class's simple name.
            CallbackRegistry.getInstance().dispatch(SsecurityActivity.class.getSimpleName(), data);
        }
    }


    /**
     * Binds the same view ids as showRecord and wires the five detail buttons to onClick and the
     * detail area to detailClickListener. Unlike showRecord, it parses and fills nothing.
     */
    private void initViews() {
        detailLayout = (LinearLayout) findViewById(R.id.detail_layout);
        nameText = (TextView) findViewById(R.id.name_text);
        identityNoText = (TextView) findViewById(R.id.id_text);
        corpNameText = (TextView) findViewById(R.id.corp_text);
        openDateText = (TextView) findViewById(R.id.open_date_text);
        accStatusText = (TextView) findViewById(R.id.acc_status_text);
        pensionLayout = (LinearLayout) findViewById(R.id.yanglao_layout);
        medicalLayout = (LinearLayout) findViewById(R.id.yiliao_layout);
        unemployLayout = (LinearLayout) findViewById(R.id.shiye_layout);
        maternityLayout = (LinearLayout) findViewById(R.id.shengyu_layout);
        injuryLayout = (LinearLayout) findViewById(R.id.gongshang_layout);
        pensionBalText = (TextView) findViewById(R.id.yanglao_money_text);
        pensionDueMonthText = (TextView) findViewById(R.id.yanglao_depositTime_text);
        pensionStatusText = (TextView) findViewById(R.id.yanglao_status_text);
        medicalBalText = (TextView) findViewById(R.id.yiliao_money_text);
        medicalDueMonthText = (TextView) findViewById(R.id.yiliao_depositTime_text);
        medicalStatusText = (TextView) findViewById(R.id.yiliao_status_text);
        unemployBalText = (TextView) findViewById(R.id.shiye_money_text);
        unemployDueMonthText = (TextView) findViewById(R.id.shiye_depositTime_text);
        unemployStatusText = (TextView) findViewById(R.id.shiye_status_text);
        maternityBalText = (TextView) findViewById(R.id.shengyu_money_text);
        maternityDueMonthText = (TextView) findViewById(R.id.shengyu_depositTime_text);
        maternityStatusText = (TextView) findViewById(R.id.shengyu_status_text);
        injuryBalText = (TextView) findViewById(R.id.gongshang_money_text);
        injuryDueMonthText = (TextView) findViewById(R.id.gongshang_depositTime_text);
        injuryStatusText = (TextView) findViewById(R.id.gongshang_status_text);
        // detailClickListener is a field initializer, so it is already set when either binding
        // routine runs.
        detailLayout.setOnClickListener(detailClickListener);
        pensionDetailButton = (TextView) findViewById(R.id.yanglao_detail_button);
        medicalDetailButton = (TextView) findViewById(R.id.yiliao_detail_button);
        unemployDetailButton = (TextView) findViewById(R.id.shiye_detail_button);
        maternityDetailButton = (TextView) findViewById(R.id.shengyu_detail_button);
        injuryDetailButton = (TextView) findViewById(R.id.gongshang_detail_button);
        pensionDetailButton.setOnClickListener(this);
        medicalDetailButton.setOnClickListener(this);
        unemployDetailButton.setOnClickListener(this);
        maternityDetailButton.setOnClickListener(this);
        injuryDetailButton.setOnClickListener(this);
    }

    private void requestRecordDetail() {
        String url = AppConfig.baseUrl + "/app/recordDetailProcess";
        JSONObject request = new JSONObject();
        request.put("method", "recordDetailProcess");
        // The request carries the stored login from AppPrefs plus the report id read in onCreate.
        request.put("mobile", AppPrefs.getUserName(this));
        request.put("userPwd", AppPrefs.getPassword(this));
        request.put("reportId", reportId);
        request.put("appVersion", AppVersions.APP_VERSION);
        HttpUtil.post(this, url, request, new SsecurityRecordsHandler(this));
    }


    /**
     * Unwraps two levels: the response's "data" is a JSON string, and that string's own "data"
     * entry holds the report. For example, {"data":"{\"data\":{...}}"} leaves dataJson set to the
     * inner {...}. If either key is missing nothing is assigned, so every field keeps its earlier
     * value. The org.json getString call can throw JSONException; everything after it uses
     * fastjson.
     */
    public void parseResponse(org.json.JSONObject response) throws JSONException {
        if (response.has("data")) {
            String str = response.getString("data");
            JSONObject object = JSONObject.parseObject(str);
            if (object.containsKey("data")) {
                this.dataJson = object.getString("data");
                // The same text is parsed twice: once bound to SSecurityBase for the flat fields,
                // and once as a raw object to reach the nested arrays and "list".
                baseInfo = JSONObject.parseObject(dataJson, SSecurityBase.class);
                JSONObject json = JSONObject.parseObject(dataJson);
                insurances = JSONArray.parseArray(json.getString("insurances"), Insurances.class);
                JSONArray list = json.getJSONArray("list");
                // collects is always replaced with a fresh list, so it ends up empty rather than
                // null when "list" is absent.
                collects = new ArrayList<>();
                pensionList = JSONArray.parseArray(json.getString("pensionDetails"), PensionDetails.class);
                medicareList = JSONArray.parseArray(json.getString("medicareDetails"), MedicareDetails.class);
                jobSecurityList = JSONArray.parseArray(json.getString("jobSecurityDetails"), JobSecurityDetails.class);
                injuryList = JSONArray.parseArray(json.getString("employmentInjuryDetails"), EmploymentInjury.class);
                maternityList = JSONArray.parseArray(json.getString("maternityDetails"), MaternityDetail.class);

                if (list != null) {
                    // Each element is turned back into text by getString and then bound to
                    // ModelCollect one at a time, in array order.
                    for (int i = 0; i < list.size(); i++) {
                        String objectStr = list.getString(i);
                        ModelCollect collect = JSON.parseObject(objectStr, ModelCollect.class);
                        collects.add(collect);
                    }
                }

            }
        }
    }

    /**
     * This is the local-data counterpart of initViews. It binds the same views and listeners, then
     * parses the "ssecurity" extra and fills the screen, in that order, because fillBaseInfo needs
     * both the views and the parsed fields.
     */
    private void showRecord() {
        detailLayout = (LinearLayout) findViewById(R.id.detail_layout);
        nameText = (TextView) findViewById(R.id.name_text);
        identityNoText = (TextView) findViewById(R.id.id_text);
        corpNameText = (TextView) findViewById(R.id.corp_text);
        openDateText = (TextView) findViewById(R.id.open_date_text);
        accStatusText = (TextView) findViewById(R.id.acc_status_text);
        pensionLayout = (LinearLayout) findViewById(R.id.yanglao_layout);
        medicalLayout = (LinearLayout) findViewById(R.id.yiliao_layout);
        unemployLayout = (LinearLayout) findViewById(R.id.shiye_layout);
        maternityLayout = (LinearLayout) findViewById(R.id.shengyu_layout);
        injuryLayout = (LinearLayout) findViewById(R.id.gongshang_layout);
        pensionBalText = (TextView) findViewById(R.id.yanglao_money_text);
        pensionDueMonthText = (TextView) findViewById(R.id.yanglao_depositTime_text);
        pensionStatusText = (TextView) findViewById(R.id.yanglao_status_text);
        medicalBalText = (TextView) findViewById(R.id.yiliao_money_text);
        medicalDueMonthText = (TextView) findViewById(R.id.yiliao_depositTime_text);
        medicalStatusText = (TextView) findViewById(R.id.yiliao_status_text);
        unemployBalText = (TextView) findViewById(R.id.shiye_money_text);
        unemployDueMonthText = (TextView) findViewById(R.id.shiye_depositTime_text);
        unemployStatusText = (TextView) findViewById(R.id.shiye_status_text);
        maternityBalText = (TextView) findViewById(R.id.shengyu_money_text);
        maternityDueMonthText = (TextView) findViewById(R.id.shengyu_depositTime_text);
        maternityStatusText = (TextView) findViewById(R.id.shengyu_status_text);
        injuryBalText = (TextView) findViewById(R.id.gongshang_money_text);
        injuryDueMonthText = (TextView) findViewById(R.id.gongshang_depositTime_text);
        injuryStatusText = (TextView) findViewById(R.id.gongshang_status_text);
        detailLayout.setOnClickListener(detailClickListener);
        pensionDetailButton = (TextView) findViewById(R.id.yanglao_detail_button);
        medicalDetailButton = (TextView) findViewById(R.id.yiliao_detail_button);
        unemployDetailButton = (TextView) findViewById(R.id.shiye_detail_button);
        maternityDetailButton = (TextView) findViewById(R.id.shengyu_detail_button);
        injuryDetailButton = (TextView) findViewById(R.id.gongshang_detail_button);
        pensionDetailButton.setOnClickListener(this);
        medicalDetailButton.setOnClickListener(this);
        unemployDetailButton.setOnClickListener(this);
        maternityDetailButton.setOnClickListener(this);
        injuryDetailButton.setOnClickListener(this);
        // For the screen to fill, this extra has to be a JSON object with a top-level "data" key;
        // otherwise baseInfo and insurances are never set.
        String ssecurity = getIntent().getStringExtra("ssecurity");
        parseLocalData(ssecurity);

        fillBaseInfo();
    }

    /**
     * Writes baseInfo's five fields into the header texts. It then reveals and fills the matching
     * block for each non-null insurance entry. It requires baseInfo and insurances to have been
     * set by a parse. A type that never appears leaves its block at the visibility set in the
     * layout.
     */
    final void fillBaseInfo() {
        nameText.setText(baseInfo.getName());
        identityNoText.setText(baseInfo.getIdentityNo());
        corpNameText.setText(baseInfo.getCorpName());
        openDateText.setText(baseInfo.getOpenDate());
        accStatusText.setText(baseInfo.getAccStatus());
        for (int i = 0; i < insurances.size(); i++) {
            Insurances item = insurances.get(i);
            // Null entries are skipped here, although both helpers also guard against null.
            if (item == null) {
                continue;
            }
            showInsuranceLayout(item);
            fillInsuranceTexts(item);
        }
    }

    /**
     * Maps the numeric insuranceType text to one of five blocks; for example, "3" makes
     * unemployLayout visible. Integer.parseInt throws NumberFormatException on null or non-numeric
     * text. Numbers outside 1 to 5 match no case and change nothing.
     */
    public void showInsuranceLayout(Insurances item) {
        if (item != null) {
            switch (Integer.parseInt(item.getInsuranceType())) {
                case 1://养老保险
                    pensionLayout.setVisibility(View.VISIBLE);
                    break;
                case 2://医疗保险
                    medicalLayout.setVisibility(View.VISIBLE);
                    break;
                case 3://失业保险
                    unemployLayout.setVisibility(View.VISIBLE);
                    break;
                case 4://生育保险
                    maternityLayout.setVisibility(View.VISIBLE);
                    break;
                case 5://工伤保险
                    injuryLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    /**
     * Uses the same type mapping as showInsuranceLayout to copy balance, due month and status into
     * the matching block. Types 2 to 5 also set visibility here, repeating what
     * showInsuranceLayout already did in fillBaseInfo.
     */
    private void fillInsuranceTexts(Insurances item) {
        if (item != null) {
            switch (Integer.parseInt(item.getInsuranceType())) {
                case 1://养老保险
                    pensionBalText.setText(item.getBal());
                    pensionDueMonthText.setText(item.getDueToMonth());
                    pensionStatusText.setText(item.getAccStatus());
                    break;
                case 2://医疗保险
                    medicalBalText.setText(item.getBal());
                    medicalDueMonthText.setText(item.getDueToMonth());
                    medicalStatusText.setText(item.getAccStatus());
                    medicalLayout.setVisibility(View.VISIBLE);
                    break;
                case 3://失业保险
                    unemployBalText.setText(item.getBal());
                    unemployDueMonthText.setText(item.getDueToMonth());
                    unemployStatusText.setText(item.getAccStatus());
                    unemployLayout.setVisibility(View.VISIBLE);
                    break;
                case 4://生育保险
                    maternityBalText.setText(item.getBal());
                    maternityDueMonthText.setText(item.getDueToMonth());
                    maternityStatusText.setText(item.getAccStatus());
                    maternityLayout.setVisibility(View.VISIBLE);
                    break;
                case 5://工伤保险
                    injuryBalText.setText(item.getBal());
                    injuryDueMonthText.setText(item.getDueToMonth());
                    injuryStatusText.setText(item.getAccStatus());
                    injuryLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Performs the same extraction as parseResponse, but from a single-level wrapper: the extra's
     * top-level "data" holds the report. It expects non-null JSON object text. A missing "data"
     * key leaves every field unchanged.
     */
    private void parseLocalData(String extra) {
        JSONObject json = JSON.parseObject(extra);
        if (json.containsKey("data")) {
            this.dataJson = json.getString("data");
            baseInfo = JSONObject.parseObject(dataJson, SSecurityBase.class);
            JSONObject object = JSONObject.parseObject(dataJson);
            insurances = JSONArray.parseArray(object.getString("insurances"), Insurances.class);
            JSONArray list = object.getJSONArray("list");
            // As in parseResponse, collects is recreated before the loop, so an absent "list"
            // leaves it empty.
            collects = new ArrayList<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    String objectStr = list.getString(i);
                    ModelCollect collect = JSON.parseObject(objectStr, ModelCollect.class);
                    collects.add(collect);
                }
            }
            // The detail lists are parsed after collects here, but the order has no effect because
            // each key is read independently.
            pensionList = JSONArray.parseArray(object.getString("pensionDetails"), PensionDetails.class);
            medicareList = JSONArray.parseArray(object.getString("medicareDetails"), MedicareDetails.class);
            jobSecurityList = JSONArray.parseArray(object.getString("jobSecurityDetails"), JobSecurityDetails.class);
            injuryList = JSONArray.parseArray(object.getString("employmentInjuryDetails"), EmploymentInjury.class);
            maternityList = JSONArray.parseArray(object.getString("maternityDetails"), MaternityDetail.class);
        }
    }

    private void setupTitleBar() {
        setTitleText("社保报告");
        setHeaderColor(R.color.title_bottom_line_bg);
        // bindBackAction comes from BaseActivity.
        bindBackAction();
    }

    /**
     * This is created during construction, before onCreate, so both binding routines attach an
     * instance that already exists.
     */
    View.OnClickListener detailClickListener = new PayClickListener(this);

    /**
     * Each detail button opens its screen with three extras. "ss" carries dataJson. "tag" is
     * "search" when reportId is empty and "record" otherwise. A per-type key carries the matching
     * detail list serialized to JSON. For example, with no "id" extra, the pension button starts
     * YangLao with tag "search" and "yanglao" set to pensionList as JSON.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yanglao_detail_button:
                Intent intent1 = new Intent(this, YangLao.class);
                intent1.putExtra("ss", !FormatUtils.isEmpty(reportId) ? dataJson : dataJson);
                intent1.putExtra("tag", FormatUtils.isEmpty(reportId) ? "search" : "record");
                intent1.putExtra("yanglao", JSON.toJSONString(pensionList));
                startActivity(intent1);
                break;
            case R.id.yiliao_detail_button:
                Intent intent2 = new Intent(this, YiLiao.class);
                intent2.putExtra("ss", !FormatUtils.isEmpty(reportId) ? dataJson : dataJson);
                intent2.putExtra("tag", FormatUtils.isEmpty(reportId) ? "search" : "record");
                intent2.putExtra("yiliao", JSON.toJSONString(medicareList));

                startActivity(intent2);
                break;
            case R.id.shiye_detail_button:
                Intent intent3 = new Intent(this, LoseJob.class);
                intent3.putExtra("ss", !FormatUtils.isEmpty(reportId) ? dataJson : dataJson);
                intent3.putExtra("tag", FormatUtils.isEmpty(reportId) ? "search" : "record");
                intent3.putExtra("shiye", JSON.toJSONString(jobSecurityList));

                startActivity(intent3);
                break;
            case R.id.shengyu_detail_button:

                Intent intent4 = new Intent(this, Shengyu.class);
                intent4.putExtra("ss", !FormatUtils.isEmpty(reportId) ? dataJson : dataJson);
                intent4.putExtra("tag", FormatUtils.isEmpty(reportId) ? "search" : "record");
                intent4.putExtra("shengyu", JSON.toJSONString(maternityList));

                startActivity(intent4);
                break;
            case R.id.gongshang_detail_button:
                Intent intent5 = new Intent(this, GongShang.class);
                intent5.putExtra("ss", !FormatUtils.isEmpty(reportId) ? dataJson : dataJson);
                intent5.putExtra("tag", FormatUtils.isEmpty(reportId) ? "search" : "record");
                intent5.putExtra("gongshang", JSON.toJSONString(injuryList));

                startActivity(intent5);
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
