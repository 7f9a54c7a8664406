package com.selverix.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.activity.login.Agree;
import com.selverix.common.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About, from the "me" tab's version row: the version state, its rows (call, weibo, new version) and the update. */
public class AboutusTest extends AppTest {

    private Aboutus openAbout(String mobile) {
        logIn(mobile);
        MainActivity main = openMeTab();
        main.findViewById(R.id.rl_third_update).performClick();
        return next(main, Aboutus.class);
    }

    @Test
    public void aboutOffersTheNewVersionAndItsRowsCallOpenWeiboAndTheUpdate() {
        server.version.appVersion = "1.5.0";
        server.version.updateType = "optional";
        server.version.remark = "查询更快#修复已知问题";
        Aboutus about = openAbout("13800010031");
        ShadowActivity shadow = shadowOf(about);
        assertTrue(about.findViewById(R.id.img).isShown());
        Intent permission = started(about, PermissionActivity.class);
        about.findViewById(R.id.callrow).performClick();
        started(about, PermissionActivity.class);

        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class, permission).setup().get();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(asking).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(asking.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        asking.onRequestPermissionsResult(0, new String[] {Manifest.permission.CALL_PHONE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(asking.isFinishing());
        about.findViewById(R.id.callrow).performClick();
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + text(about, R.id.version), call.getDataString());

        about.findViewById(R.id.feedbackrow).performClick();
        Intent weibo = started(about, Agree.class);
        assertEquals("weibo", weibo.getStringExtra("agree"));

        about.findViewById(R.id.updaterow).performClick();
        Intent intent = shadow.getNextStartedActivity();
        NewVersionActivity notes = Robolectric.buildActivity(NewVersionActivity.class, intent).setup().get();
        assertEquals("已有新版本:云帆数据1.5.0", text(notes, R.id.newVersionTitle));
        assertEquals("查询更快\n修复已知问题\n", text(notes, R.id.versionContent));
        ShadowDialog.reset();
        notes.findViewById(R.id.confirmButton).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.findViewById(R.id.confirmUpdateBtn).isShown());
    }

    @Test
    public void theCallPermissionIsAskedOnceWhenItIsNotGiven() {
        logIn("13800010033");
        MainActivity main = openMeTab();
        main.findViewById(R.id.rl_third_update).performClick();
        awaitStarted(main);
        ActivityController<Aboutus> about = Robolectric.buildActivity(Aboutus.class, started(main, Aboutus.class)).setup();
        started(about.get(), PermissionActivity.class);
        about.pause().resume();
        assertNull(shadowOf(about.get()).getNextStartedActivity());
    }

    @Test
    public void aboutSaysTheAppIsUpToDate() {
        server.version.appVersion = "1.4.0";
        Aboutus about = openAbout("13800010032");
        assertEquals("已是最新版本", text(about, R.id.status));
        assertEquals(View.GONE, about.findViewById(R.id.img).getVisibility());
        assertFalse(about.findViewById(R.id.updaterow).isClickable());
    }
}
