package com.selverix.activity.pay;

import android.view.View;

import com.selverix.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Red packets from the "me" tab: the list and total, or the empty view. */
public class HongBaoActivityTest extends PayTest {

    @Test
    public void redPacketsAndTheirTotal() {
        server.pay.redPacket(user.mobile, 10);
        server.pay.redPacket(user.mobile, 20);
        HongBaoActivity hongBao = openFromMe(R.id.rl_third_hongbao);
        await(() -> hongBao.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(2, hongBao.listView.getAdapter().getCount());
        assertEquals("20.00元", text(row(hongBao.listView, 0), R.id.total));
        assertTrue(text(hongBao.totalText).startsWith("共2个红包,合计30.00元,有效期至"));
    }

    @Test
    public void noRedPacketShowsTheEmptyView() {
        HongBaoActivity hongBao = openFromMe(R.id.rl_third_hongbao);
        await(() -> hongBao.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, hongBao.emptyLayout.getVisibility());
        assertEquals(View.GONE, hongBao.listView.getVisibility());
    }
}
