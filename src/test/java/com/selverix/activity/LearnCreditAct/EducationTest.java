package com.selverix.activity.LearnCreditAct;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.selverix.AppTest;
import com.selverix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Education-record query from the home tile, its report (also from a stored record) with the two photos, the form's errors. */
public class EducationTest extends AppTest {

    private static ExpelledActivity openTile(String mobile) {
        ExpelledActivity form = openTile(mobile, R.id.menu_excelled);
        form.agreeCheckBox.setChecked(true);
        return form;
    }

    private static void submit(ExpelledActivity form, String account, String password) {
        form.phoneInput.setText(account);
        form.codeInput.setText(password);
        form.submitButton.performClick();
    }

    private static int photoWidth(ImageView photo) {
        return ((BitmapDrawable) photo.getBackground()).getBitmap().getWidth();
    }

    @Test
    public void queryOpensTheReportWithItsPhotos() {
        ExpelledActivity form = openTile("13800019001");
        submit(form, " 13911019936 ", "xx190936");
        ExpelledReport report = awaitStart(form);
        assertEquals("黄志远", text(report.nameView));
        assertEquals("计算机学院", text(report.branchView));
        assertEquals("104861201505001287", text(report.eduCertificateNumberView));
        assertEquals(24, photoWidth(report.photoView));
        assertEquals(24, photoWidth(report.eduPhotoView));
    }

    @Test
    public void storedReportShowsStudentStatusAndEducation() {
        logIn("13800019002");
        String id = seedRecord("13800019002", "education", 0);
        ExpelledReport report = Robolectric.buildActivity(ExpelledReport.class, new Intent().putExtra("id", id)).setup().get();
        await(() -> "武汉大学".equals(text(report.eduSchoolNameView)));
        assertEquals("不在籍（毕业）", text(report.enrollmentStatusView));
        assertEquals("湖北省", text(report.schoolDistrictView));
        assertEquals(24, photoWidth(report.eduPhotoView));
    }

    @Test
    public void emptyFieldsAreRefusedAndAWrongPasswordGivesItsMessage() {
        ExpelledActivity form = openTile("13800019003");
        submit(form, "", "xx190936");
        assertEquals("账号不为空", ShadowToast.getTextOfLatestToast());
        submit(form, "13911019936", "");
        assertEquals("密码不为空", ShadowToast.getTextOfLatestToast());
        submit(form, "   ", "xx190936");
        assertEquals("用户名不为空", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("/app/queryEducation") && r.contains("13800019003")));

        submit(form, "13911019936", "xx000000");
        await(() -> "学信网账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        form.registerLink.performClick();
        assertEquals("学信网授权协议", text(start(form), R.id.header_title));
    }
}
