package com.selverix.fragment;

import android.content.Intent;

import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;
import com.selverix.activity.LearnCreditAct.ExpelledActivity;
import com.selverix.activity.bank.CtrBankCredActi;
import com.selverix.activity.creditcard.CreditActivity;
import com.selverix.activity.ebusiness.EbusinessAct;
import com.selverix.activity.insu.InsuranceLoginActivity;
import com.selverix.activity.linkedin.LinkedInActivity;
import com.selverix.activity.login.LoginActivity;
import com.selverix.activity.loseCredit.LoseCreditLogin;
import com.selverix.activity.momo.MomoSearch;
import com.selverix.activity.operator.OperatorLoginActivity;
import com.selverix.activity.ssecurity.SsecurityLoginActivity;
import com.selverix.activity.taobao.TaobaoActivity;
import com.selverix.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home menu's 11 tiles: logged out each opens the login, logged in each opens its source's query screen. */
public class HomeFragmentTest extends AppTest {

    /** The query screen of each source, in the order of the home tiles and of the records tab's pages. */
    static final Class<?>[] QUERY_SCREENS = {InsuranceLoginActivity.class, SsecurityLoginActivity.class,
            CtrBankCredActi.class, OperatorLoginActivity.class, EbusinessAct.class, TaobaoActivity.class,
            MomoSearch.class, LinkedInActivity.class, ExpelledActivity.class, CreditActivity.class,
            LoseCreditLogin.class};
    private static final int[] TILES = {R.id.menu_insurance, R.id.menu_social_security, R.id.menu_bank,
            R.id.menu_operator, R.id.menu_ebusiness, R.id.menu_taobao, R.id.menu_momo, R.id.menu_linkedin,
            R.id.menu_excelled, R.id.menu_credit, R.id.lose_credit};

    private void tapEachTile(boolean loggedIn) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppPrefs.setLoggedIn(main, loggedIn);
        for (int i = 0; i < TILES.length; i++) {
            main.findViewById(TILES[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            Class<?> expected = loggedIn ? QUERY_SCREENS[i] : LoginActivity.class;
            assertEquals("tile " + i, expected.getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void loggedOutEachTileOpensTheLogin() {
        tapEachTile(false);
    }

    @Test
    public void loggedInEachTileOpensItsSourcesQueryScreen() {
        tapEachTile(true);
    }
}
