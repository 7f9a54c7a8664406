package com.selverix.util;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The version check on the main screen's start: same version, optional update, forced update, and the download. */
public class UpdateManagerTest extends AppTest {

    private MainActivity main;

    @Before
    public void setUp() {
        server.version.updateType = "optional";
        server.version.remark = "修复已知问题#查询更快";
    }

    @After
    public void tearDown() {
        server.version.appVersion = "1.4.0";
    }

    /** Starts the main screen and waits for the version check's answer ("update" or "none"). */
    private String start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> versionCheck(main) != null);
        return versionCheck(main);
    }

    @Test
    public void sameVersionShowsNothing() {
        assertEquals("none", start());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionOffersTheUpdateWithTheServersNotes() {
        server.version.appVersion = "1.5.0";
        assertEquals("update", start());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String notes = text((TextView) dialog.findViewById(R.id.released_notes));
        assertEquals("修复已知问题\n查询更快\n", notes);
        dialog.findViewById(R.id.cancelUpdateBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newerVersionWithoutNotesStillOffersTheUpdate() {
        server.version.appVersion = "1.5.0";
        server.version.remark = null;
        assertEquals("update", start());
        assertEquals("", text((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.released_notes)));
    }

    @Test
    public void upgradeTypeForcesTheUpdate() {
        server.version.appVersion = "1.5.0";
        server.version.updateType = "upgrade";
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.cancelUpdateBtn).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.confirmUpdateBtn).getVisibility());
    }

    @Test
    public void confirmDownloadsTheServersFileAndTheInstallerRefusesAnUnsignedOne() throws Exception {
        server.version.appVersion = "1.5.0";
        server.version.apk = new byte[20000];
        Arrays.fill(server.version.apk, (byte) 7);
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmUpdateBtn).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        ProgressBar bar = progress.findViewById(R.id.progress);
        File apk = new File(main.getExternalFilesDir("install"), "limu.apk");
        await(() -> !progress.isShowing());
        assertArrayEquals(server.version.apk, Files.readAllBytes(apk.toPath()));
        assertEquals(100, bar.getProgress());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
