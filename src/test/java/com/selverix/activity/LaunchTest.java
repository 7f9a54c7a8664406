package com.selverix.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch: the splash for 1 s, then the guide on the first start and the main screen, logged out, later. */
public class LaunchTest extends AppTest {

    /** Runs the pager's page-change scroll to its end and lays out the next pages, as a device's frames do. */
    private static void settle(ViewPager pages) {
        advance(1000);
        pages.computeScroll();
        pages.computeScroll();
        advance(100);
    }

    @Test
    public void firstStartShowsTheGuideWhoseLastPageOpensTheMainScreen() {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        advance(900);
        assertNull(shadowOf(logo).getNextStartedActivity());
        advance(100);
        Intent intent = started(logo, GuideActivity.class);
        assertTrue(logo.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        ViewPager pages = guide.findViewById(R.id.guide_viewpager);
        advance(100);
        assertEquals(0, pages.getCurrentItem());
        advance(3000);
        assertEquals(1, pages.getCurrentItem());
        for (int page = 2; page <= 3; page++) {
            settle(pages);
            swipeLeft(pages);
            assertEquals(page, pages.getCurrentItem());
        }
        assertEquals(View.GONE, guide.findViewById(R.id.guide_viewpager_dots).getVisibility());
        guide.findViewById(R.id.guidepage_button_return).performClick();
        started(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterStartOpensTheMainScreenLoggedOut() {
        Context app = RuntimeEnvironment.getApplication();
        AppPrefs.setFirstStart(app);
        AppPrefs.saveUserName(app, "13800008001");
        AppPrefs.savePassword(app, "pass8001");
        AppPrefs.saveUserInfo(app, "{\"username\":\"13800008001\"}");
        AppPrefs.setLoggedIn(app, true);

        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        advance(1000);
        started(logo, MainActivity.class);
        assertTrue(logo.isFinishing());
        assertFalse(AppPrefs.isLoggedIn(app));
        assertEquals("", AppPrefs.getPassword(app));
        assertEquals("", AppPrefs.getUserInfo(app));
        assertEquals("13800008001", AppPrefs.getUserName(app));
    }
}
