package com.selverix.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.event.CallbackRegistry;
import com.selverix.model.Json.City;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.AccountArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Company verification from the "me" tab: the form and its checks, the details under review, the city list. */
public class VerifyActivityTest extends AppTest {

    private MainActivity main;

    private VerifyActivity openForm(String status) {
        main = openMeTab();
        await(() -> text(main, R.id.verify_status_text).equals(status));
        main.findViewById(R.id.rl_third_verify).performClick();
        VerifyActivity form = next(main, VerifyActivity.class);
        assertEquals(status, form.getIntent().getStringExtra("type"));
        return form;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Picks a province and a city on the wheels and confirms. */
    private static void pickArea(VerifyActivity form, int province, int city) {
        form.findViewById(R.id.areaselecttop).performClick();
        form.states_id.setCurrentItem(province);
        form.city_id.setCurrentItem(city);
        form.wheelLayout.findViewById(R.id.tv_wheel_ok).performClick();
    }

    private String submit(VerifyActivity form) {
        ShadowToast.reset();
        form.findViewById(R.id.nextverify).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aSubmittedFormIsUnderReviewAndItsDetailsShow() {
        AccountArea.Account account = logIn("13800010011");
        VerifyActivity form = openForm("未认证");
        type(form, R.id.company_name, "示例科技有限公司");
        pickArea(form, 2, 1);
        assertEquals("广东省", text(form, R.id.statesselected_id));
        assertEquals("深圳市", text(form, R.id.cityselected_id));
        type(form, R.id.company_address, "南山区科技园1号");
        form.findViewById(R.id.cardType_textview).performClick();
        form.licenseTypeView.findViewById(R.id.tv_license_merged).performClick();
        assertEquals("注册号", text(form, R.id.text_licence));
        type(form, R.id.company_licencecode, "91440300MA5X000001");
        form.findViewById(R.id.yyzzimg).performClick();
        form.photoMenuView.findViewById(R.id.tv_photo_local).performClick();
        pickFromGallery(form);

        assertEquals("提交成功", submit(form));
        assertTrue(form.isFinishing());
        assertEquals("广东省", account.member.getString("companyProvince"));
        assertEquals("深圳市", account.member.getString("companyCity"));
        assertEquals("01", account.member.getString("certiType"));
        await(() -> text(main, R.id.verify_status_text).equals("审核中"));

        main.findViewById(R.id.rl_third_verify).performClick();
        VeriDetail details = next(main, VeriDetail.class);
        assertEquals("示例科技有限公司", text(details, R.id.companyNameText1));
        assertEquals("广东省深圳市", text(details, R.id.cityText1));
        assertEquals("南山区科技园1号", text(details, R.id.addressText1));
        assertEquals("多证合一营业执照", text(details, R.id.certiTypeText1));
        assertEquals("91440300MA5X000001", text(details, R.id.licenseCodeText1));
        assertNotNull(((ImageView) details.findViewById(R.id.licenseImageView2)).getDrawable());
    }

    @Test
    public void anEmptyFieldIsRefusedByTheScreenOrByTheServerWithItsCode() {
        AccountArea.Account account = logIn("13800010012");
        VerifyActivity form = openForm("未认证");
        int requests = server.requests.size();
        form.findViewById(R.id.nextverify).performClick();
        assertEquals("企业名称不为空", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, server.requests.size());

        type(form, R.id.company_name, "  ");
        pickArea(form, 0, 0);
        type(form, R.id.company_address, "东城区1号");
        type(form, R.id.company_licencecode, "110101000000001");
        assertEquals("企业名称不能为空", submit(form));
        type(form, R.id.company_name, "示例公司");
        type(form, R.id.company_address, " ");
        assertEquals("企业地址不能为空", submit(form));
        type(form, R.id.company_address, "东城区1号");
        assertEquals("营业执照图片不能为空", submit(form));
        assertNull(account.member);
    }

    @Test
    public void aFailedReviewPrefillsTheFormWithTheRemarkAndResubmitsTheStoredLicence() {
        AccountArea.Account account = logIn("13800010013");
        String licence = picture(30, 20);
        account.member = JSONObject.parseObject("{\"companyName\":\"旧公司\",\"certiType\":\"00\","
                + "\"companyProvince\":\"浙江省\",\"companyCity\":\"杭州市\",\"companyAddress\":\"西湖区1号\","
                + "\"busiLicenseCode\":\"330100000000001\",\"status\":\"99\",\"remark\":\"执照照片模糊\"}");
        account.member.put("busiLicensePicture", licence);
        VerifyActivity form = openForm("审核失败");
        assertEquals("旧公司", text(form, R.id.company_name));
        assertEquals("杭州市", text(form, R.id.cityselected_id));
        assertEquals("执照照片模糊", text(form, R.id.remark_text));
        assertEquals(View.VISIBLE, form.findViewById(R.id.remark_text).getVisibility());
        assertEquals("提交成功", submit(form));
        assertEquals("00", account.member.getString("status"));
        assertEquals(licence, account.member.getString("busiLicensePicture"));
        await(() -> text(main, R.id.verify_status_text).equals("审核中"));
    }

    @Test
    public void theCityListShowsTheServersCitiesAndHandsTheChosenOneOn() {
        logIn("13800010014");
        Map<String, Object> chosen = new HashMap<>();
        CallbackRegistry.getInstance().register(VerifyCityActivity.TAG2, chosen::putAll);
        VerifyCityActivity cities = Robolectric.buildActivity(VerifyCityActivity.class).setup().get();
        await(() -> cities.list_city != null);
        ListView list = cities.list_city;
        assertEquals(1 + server.members.cities.size(), list.getAdapter().getCount());
        list.performItemClick(null, 3, 0);
        assertEquals(server.members.cities.get(2), ((City) chosen.get(VerifyCityActivity.TAG2)).getAreaName());
        assertTrue(cities.isFinishing());
    }
}
