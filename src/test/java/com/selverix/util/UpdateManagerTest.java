package com.selverix.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selverix.AppTest;
import com.selverix.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version check against the stand-in server: same version, optional update, forced update. */
public class UpdateManagerTest extends AppTest {

    private Activity activity;
    private UpdateManager updater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server.version.appVersion = "1.4.0";
        server.version.updateType = "optional";
        server.version.remark = "修复已知问题#查询更快";
        updater = new UpdateManager(activity);
    }

    private String versionBroadcast() {
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        for (Intent intent : sent) {
            if ("com.version".equals(intent.getAction())) {
                return intent.getStringExtra("data");
            }
        }
        return null;
    }

    @Test
    public void sameVersionShowsNothing() {
        updater.startUpdateCheck();
        await(() -> versionBroadcast() != null);
        assertEquals("none", versionBroadcast());
        assertFalse(updater.updateAvailable);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionOffersTheUpdateWithTheServersNotes() {
        server.version.appVersion = "1.5.0";
        updater.startUpdateCheck();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String notes = ((TextView) dialog.findViewById(R.id.released_notes)).getText().toString();
        assertEquals("修复已知问题\n查询更快\n", notes);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancelUpdateBtn).getVisibility());
        assertTrue(updater.updateAvailable);
        assertEquals("update", versionBroadcast());
    }

    @Test
    public void upgradeTypeForcesTheUpdate() {
        server.version.appVersion = "1.5.0";
        server.version.updateType = "upgrade";
        updater.startUpdateCheck();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancelUpdateBtn).getVisibility());
        assertTrue(dialog.findViewById(R.id.confirmUpdateBtn).isShown());
    }
}
