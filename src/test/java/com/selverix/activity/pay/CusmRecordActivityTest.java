package com.selverix.activity.pay;

import android.view.View;

import com.selverix.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** Standard consumption from the "me" tab: the user's charged queries, by service type and by date range. */
public class CusmRecordActivityTest extends PayTest {

    @Test
    public void chargedQueriesByTypeAndDateRange() {
        server.pay.charge(user.mobile, "housefund", 5, 3);
        server.pay.charge(user.mobile, "mobile", 3, 1);
        server.pay.charge(user.mobile, "housefund", 5, 50);
        CusmRecordActivity records = openFromMe(R.id.record_layout);
        await(() -> !records.loadingDialog.isShowing() && records.custTypes.size() == 11);
        assertEquals(2, records.custItems.size());
        assertEquals("消费2笔,共8.00元", text(records.summaryText));
        assertEquals(View.VISIBLE, records.summaryBar.getVisibility());
        assertEquals(-13, user.balance, 0.001);

        records.typeCheck.performClick();
        records.typeGrid.performItemClick(null, 0, 0);
        await(() -> !records.loadingDialog.isShowing());
        assertEquals("公积金", text(records.typeCheck));
        assertEquals("消费2笔,共10.00元", text(records.summaryText));

        records.dateCheck.performClick();
        records.lastWeekOption.performClick();
        ShadowLooper.idleMainLooper();
        records.confirmButton.performClick();
        await(() -> !records.loadingDialog.isShowing());
        assertEquals("消费1笔,共5.00元", text(records.summaryText));
        assertEquals("公积金", records.custItems.get(0).getServiceName());
    }
}
