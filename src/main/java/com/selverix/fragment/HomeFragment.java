/*
 * Builds the home screen: eleven menu entries, each with a click listener that carries its index,
 * and eleven activity classes stored in the same order, plus a logo that plays a spin animation.
 * onCreateView inflates the layout once and caches it. onActivityCreated then runs initMenu before
 * setupViews, because setupViews takes its loop bound from the class list and attaches listeners
 * to the menu views that initMenu looks up.
 */
package com.selverix.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selverix.R;
import com.selverix.activity.LearnCreditAct.ExpelledActivity;
import com.selverix.activity.bank.CtrBankCredActi;
import com.selverix.activity.creditcard.CreditActivity;
import com.selverix.activity.ebusiness.EbusinessAct;
import com.selverix.activity.insu.InsuranceLoginActivity;
import com.selverix.activity.linkedin.LinkedInActivity;
import com.selverix.activity.loseCredit.LoseCreditLogin;
import com.selverix.activity.momo.MomoSearch;
import com.selverix.activity.operator.OperatorLoginActivity;
import com.selverix.activity.ssecurity.SsecurityLoginActivity;
import com.selverix.activity.taobao.TaobaoActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    /**
     * Index-aligned with menuItems: entry i is the activity for menuItems[i], so for example index
     * 2 pairs CtrBankCredActi with menu_bank.
     */
    public List<Class<?>> activityClasses;
    /**
     * Fixed at 11 slots to match the 11 classes added in initMenu; adding a class without
     * enlarging this array makes the loop in setupViews throw ArrayIndexOutOfBoundsException.
     */
    public RelativeLayout[] menuItems = new RelativeLayout[11];
    public Animation spinAnimation;
    public ImageView logoImage;
    private View rootView;


    public void initMenu() {

        // Rebuilt on each call, so running initMenu again replaces the list instead of appending
        // duplicates.
        activityClasses = new ArrayList<Class<?>>();
        activityClasses.add(InsuranceLoginActivity.class);
        activityClasses.add(SsecurityLoginActivity.class);
        activityClasses.add(CtrBankCredActi.class);
        activityClasses.add(OperatorLoginActivity.class);
        activityClasses.add(EbusinessAct.class);
        activityClasses.add(TaobaoActivity.class);
        activityClasses.add(MomoSearch.class);
        activityClasses.add(LinkedInActivity.class);
        activityClasses.add(ExpelledActivity.class);
        activityClasses.add(CreditActivity.class);
        activityClasses.add(LoseCreditLogin.class);

        // These lookups follow the class order above; reordering either side pairs a menu entry
        // with a different activity.
        menuItems[0] = (RelativeLayout) rootView.findViewById(R.id.menu_insurance);
        menuItems[1] = (RelativeLayout) rootView.findViewById(R.id.menu_social_security);
        menuItems[2] = (RelativeLayout) rootView.findViewById(R.id.menu_bank);
        menuItems[3] = (RelativeLayout) rootView.findViewById(R.id.menu_operator);
        menuItems[4] = (RelativeLayout) rootView.findViewById(R.id.menu_ebusiness);
        menuItems[5] = (RelativeLayout) rootView.findViewById(R.id.menu_taobao);
        menuItems[6] = (RelativeLayout) rootView.findViewById(R.id.menu_momo);
        menuItems[7] = (RelativeLayout) rootView.findViewById(R.id.menu_linkedin);
        menuItems[8] = (RelativeLayout) rootView.findViewById(R.id.menu_excelled);
        menuItems[9] = (RelativeLayout) rootView.findViewById(R.id.menu_credit);
        menuItems[10] = (RelativeLayout) rootView.findViewById(R.id.lose_credit);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once; later calls return the same cached view, and initMenu
        // and setupViews then run on it again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, null);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initMenu must run first, because setupViews reads activityClasses.size() and menuItems.
        initMenu();
        setupViews();

    }

    private void setupViews() {
        logoImage = (ImageView) rootView.findViewById(R.id.ImgCompanyLogo);
        spinAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rock_360_clockwise360);
        // A linear interpolator keeps the rotation speed constant instead of easing in and out.
        LinearInterpolator lin = new LinearInterpolator();
        spinAnimation.setInterpolator(lin);
        if (spinAnimation != null) {
            logoImage.startAnimation(spinAnimation);
        }


        // The loop bound comes from activityClasses, so with 11 classes it wires menuItems[0]
        // through menuItems[10].
        for (int i = 0; i < activityClasses.size(); i++) {
            // The index i goes to the listener and matches both menuItems[i] and
            // activityClasses.get(i).
            menuItems[i].setOnClickListener(new HomeTabClickListener(this,i));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
