package com.selverix.activity;

import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selverix.AppTest;
import com.selverix.MainActivity;
import com.selverix.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Suggestions from the "me" tab: text with pictures; empty text refused by the screen, blank text by the server. */
public class SugesstionTest extends AppTest {

    private String submit(Sugesstion screen) {
        ShadowToast.reset();
        screen.findViewById(R.id.submitButton).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aSuggestionWithAPictureIsStoredAndEmptyTextIsRefused() {
        logIn("13800010021");
        MainActivity main = openMeTab();
        main.findViewById(R.id.rl_third_kefu).performClick();
        Sugesstion screen = next(main, Sugesstion.class);
        int suggestions = server.members.suggestions.size();
        assertEquals("意见内容不为空", submit(screen));

        GridView grid = (GridView) screen.findViewById(R.id.imageGrid);
        grid.performItemClick(null, 0, 0);
        screen.popupView.findViewById(R.id.label_open_album).performClick();
        pickFromGallery(screen);
        assertEquals(2, grid.getAdapter().getCount());

        ((TextView) screen.findViewById(R.id.contentEdit)).setText("   ");
        assertEquals("保存失败", submit(screen));
        assertFalse(screen.isFinishing());
        ((TextView) screen.findViewById(R.id.contentEdit)).setText("希望增加导出报告的功能");
        assertEquals("保存成功", submit(screen));
        assertTrue(screen.isFinishing());
        assertEquals(suggestions + 1, server.members.suggestions.size());
        JSONObject stored = server.members.suggestions.get(suggestions);
        assertEquals("13800010021", stored.getString("mobile"));
        assertEquals("希望增加导出报告的功能", stored.getString("content"));
        assertEquals(1, stored.getJSONArray("pictures").size());
    }
}
