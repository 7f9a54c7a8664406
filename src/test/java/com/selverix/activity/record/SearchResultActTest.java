package com.selverix.activity.record;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONObject;
import com.selverix.AppTest;
import com.selverix.R;
import com.selverix.activity.taobao.TaoBaoReport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Search in the records tab: the condition filters the user's records of the page's type on the server. */
public class SearchResultActTest extends AppTest {

    private static String addTaobaoRecord(String realName) {
        JSONObject row = new JSONObject();
        row.put("realName", realName);
        row.put("accountName", "tb-" + realName);
        return server.records.add("13800011004", "taobao", row, new JSONObject()).id;
    }

    /** Types the condition and presses the keyboard's action key (the layout's imeOptions). */
    private static void search(SearchResultAct screen, String condition) {
        screen.searchInput.setText(condition);
        screen.searchInput.onEditorAction(screen.searchInput.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    @Test
    public void theConditionFiltersTheRecordsAndARowOpensTheReport() {
        logIn("13800011004");
        String id = addTaobaoRecord("王小明");
        addTaobaoRecord("李大力");
        // The Taobao page's list header sends type "7" (SecondFragTest).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultAct.class).putExtra("type", "7");
        SearchResultAct screen = Robolectric.buildActivity(SearchResultAct.class, intent).setup().get();

        search(screen, "小明");
        await(() -> screen.resultList.getCount() == 1);
        assertEquals(View.GONE, screen.emptyLayout.getVisibility());
        screen.resultList.performItemClick(null, 0, 0);
        Intent report = started(screen, TaoBaoReport.class);
        assertEquals(id, report.getStringExtra("id"));

        search(screen, "没有这个人");
        await(() -> screen.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.resultList.getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_search_intro).getVisibility());
    }
}
