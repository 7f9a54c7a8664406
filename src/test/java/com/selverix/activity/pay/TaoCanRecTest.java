package com.selverix.activity.pay;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.selverix.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** Package consumption from the "me" tab: the list, the package filter, the date range in pages of 10, the bill. */
public class TaoCanRecTest extends PayTest {

    private TaoCanRec taoCan;

    @Before
    public void consumption() {
        String rows = "[{'identityCardNo':'310101199001011234','amt':'20.00','statisMap':[{'packageTitle':'公积金','packageCount':'1'}]}]";
        for (int i = 0; i < 12; i++) {
            server.pay.packageCharge(user.mobile, "PK01", "企业尽调套餐", i % 5, JSON.parseArray(rows));
        }
        server.pay.packageCharge(user.mobile, "PK02", "个人征信套餐", 2, JSON.parseArray(rows));
        server.pay.packageCharge(user.mobile, "PK01", "企业尽调套餐", 40, JSON.parseArray(rows));
        taoCan = openFromMe(R.id.taocan_layout);
        awaitLoaded();
    }

    private void awaitLoaded() {
        await(() -> !taoCan.loadingDialog16.isShowing());
    }

    private String summary() {
        return text(taoCan.summaryText);
    }

    @Test
    public void packageFilterAndTheBill() {
        assertEquals(14, taoCan.recordList.size());
        assertEquals("消费14笔,共280.00元", summary());
        taoCan.packageCheck.performClick();
        row(taoCan.packageList, 1).performClick();
        awaitLoaded();
        assertEquals("个人征信套餐", text(taoCan.packageCheck));
        assertEquals("消费1笔,共20.00元", summary());

        row(taoCan.listView, 0).performClick();
        awaitStarted(taoCan);
        TaoCanRecDetail bill = start(taoCan);
        assertEquals("个人征信套餐", text(bill.headerView, R.id.objectid));
        assertEquals("20.00", text(bill.headerView, R.id.ttotal));
        assertEquals("310101199001011234", text(row(bill.listView, 1), R.id.tv_card_id));
    }

    @Test
    public void dateRangeComesInPagesOfTen() {
        taoCan.dateCheck.performClick();
        taoCan.quickWeek.performClick();
        ShadowLooper.idleMainLooper();
        taoCan.confirmButton.performClick();
        awaitLoaded();
        assertEquals(10, taoCan.recordList.size());
        TextView hint = taoCan.footerView.findViewById(R.id.hint_text);
        assertEquals("上拉加载更多...", text(hint));

        swipeUp(taoCan.listView);
        awaitLoaded();
        assertEquals(13, taoCan.recordList.size());
        assertEquals("没有更多的数据了...", text(hint));
        assertEquals("消费13笔,共260.00元", summary());
    }

    /** With the list at its top, as a new list shows on a phone, drags it up to its end and lets go. */
    private static void swipeUp(ListView list) {
        list.setSelection(0);
        advance(100);
        long t = SystemClock.uptimeMillis();
        int y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= 40; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 50, y - i * 50, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 50, y - 2000, 0));
    }
}
