package com.selverix;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.selverix.fragment.HomeFragment;
import com.selverix.fragment.SecondFrag;
import com.selverix.fragment.ThirdFrag;
import com.selverix.util.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen: three tabs switched by tap and swipe; back once hints, twice within 3 s closes. */
public class MainActivityTest extends AppTest {

    private MainActivity main;
    private ViewPager pager;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = main.findViewById(R.id.viewpager);
    }

    private Fragment page(int index) {
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
    }

    @Test
    public void tabsSwitchByTapAndBySwipe() {
        int[] tabs = {R.id.tab_menu, R.id.tab_driver, R.id.tab_map};
        Class<?>[] pages = {HomeFragment.class, SecondFrag.class, ThirdFrag.class};
        assertTrue(main.findViewById(R.id.tab_menu).isSelected());
        for (int i : new int[] {2, 1, 0}) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(pages[i].isInstance(page(i)));
            for (int k = 0; k < 3; k++) {
                assertEquals(k == i, main.findViewById(tabs[k]).isSelected());
            }
        }
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, AppPrefs.getNav(main));
    }

    @Test
    public void backOnceShowsTheHintAndTwiceWithinThreeSecondsCloses() {
        String hint = main.getString(R.string.exit_confirm_msg);
        advance(5000); // the device's uptime is well past 3 s when a user presses back
        main.onBackPressed();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        advance(3000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        advance(2900);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
