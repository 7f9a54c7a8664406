/*
 * Keeps SecondFrag's tab row in step with its ViewPager and remembers the last page. On page
 * selection it clicks the matching RadioButton in tabGroup, which checks it as a user tap would.
 * It then saves the index through AppPrefs.saveTabs using the static SecondFrag.context.
 */
package com.selverix.fragment;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.RadioButton;

import com.selverix.util.AppPrefs;

class SecondPageChangeListener implements ViewPager.OnPageChangeListener {
    final SecondFrag secondFrag;

    SecondPageChangeListener(SecondFrag fragment) {
        secondFrag = fragment;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // Skips the click when the group is missing or has too few children, e.g. page 4 with only
        // 3 tabs. The page index is still saved.
        if (secondFrag.tabGroup != null && secondFrag.tabGroup.getChildCount() > arg0) {
            ((RadioButton) secondFrag.tabGroup.getChildAt(arg0)).performClick();// 代码执行tab被选中
        }
        AppPrefs.saveTabs(SecondFrag.context, arg0);
        Log.i("tabswitch", AppPrefs.getTabs(SecondFrag.context) + "position");
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
