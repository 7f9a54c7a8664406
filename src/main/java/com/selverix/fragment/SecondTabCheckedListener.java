/*
 * On a tab change in SecondFrag, slides cursorImage from its previous x (currentIndex) to the
 * chosen tab's left edge. It then switches viewPager to the same index and scrolls the tab strip.
 * checkedId is used directly as a child index of tabGroup, so the buttons' ids have to equal their
 * positions.
 */
package com.selverix.fragment;

import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class SecondTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final SecondFrag secondFrag;

    SecondTabCheckedListener(SecondFrag secondFrag) {
        this.secondFrag = secondFrag;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (secondFrag.tabGroup.getChildAt(checkedId) != null) {
            TranslateAnimation animation = new TranslateAnimation(
                    secondFrag.currentIndex, ((RadioButton) secondFrag.tabGroup.getChildAt(checkedId)).getLeft(), 0f, 0f);// 平移动画
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(100);// 动画时间
            animation.setFillAfter(true);// true:图片停在动画结束位置
            secondFrag.cursorImage.startAnimation(animation);
            secondFrag.viewPager.setCurrentItem(checkedId);
            // currentIndex holds a pixel x position, not a tab index. It is the start point of the
            // next animation, so it is updated only after this animation has been built from the
            // old value.
            secondFrag.currentIndex = ((RadioButton) secondFrag.tabGroup.getChildAt(checkedId)).getLeft();
            /**自动控制   滑动*/
            int desX = checkedId > 1 ? ((RadioButton) secondFrag.tabGroup.getChildAt(checkedId)).getLeft() : 0;
            int descX = desX - ((RadioButton) secondFrag.tabGroup.getChildAt(2)).getLeft();
            secondFrag.tabScrollView.smoothScrollTo(descX, 0);
        }
    }
}
