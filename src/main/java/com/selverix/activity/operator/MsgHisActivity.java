/*
 * Shows the SMS history as a list. Unlike the sibling list screens, its data is read from the
 * cache entry "message" under "msgcache" instead of from an intent extra, then parsed into SmsInfo
 * objects. MsgHisAdapter receives this activity, whose public smsList field holds the rows. A null
 * or empty result shows the empty layout and removes the header and footer that were added first.
 */
package com.selverix.activity.operator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.operator.SmsInfo;
import com.selverix.util.ACacheHelper;

import java.util.ArrayList;
import java.util.List;

public class MsgHisActivity extends BaseActivity {

    public ListView listView;
    public View headerView;
    public View footerView;
    public List<SmsInfo> smsList = new ArrayList<SmsInfo>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operator_tentimes);
        initTitleBar();
        initList();
    }

    private void initTitleBar() {
        setTitleText("近6个月短信记录");
        setHeaderColor(R.color.actionbar_background_color);
        bindBackAction();
    }

    /**
     * 初始化列表相关控件
     */
    private void initList() {
        // 从缓存中取出相关信息
        String smsJson = ACacheHelper.get(MsgHisActivity.this, "msgcache").getAsString("message");
        // parseArray returns null for a null string, which the check below treats as no messages.
        smsList = JSONArray.parseArray(smsJson, SmsInfo.class);
        listView = (ListView) findViewById(R.id.tent_list);
        LinearLayout emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        // The header and footer go on before setAdapter, the order older ListView versions
        // require.
        addHeader();
        addFooter();
        MsgHisAdapter adapter = new MsgHisAdapter(MsgHisActivity.this); // 数据适配器
        listView.setAdapter(adapter);
        if (null == smsList || 0 == smsList.size()) {
            emptyLayout.setVisibility(View.VISIBLE);
            // Removing them after the adapter is set leaves the empty state without header or
            // footer.
            removeFooter();
            removeHeader();
        }
    }

    private void addFooter() {
        if (null == footerView) {
            // The footer is inflated only once; later calls reuse the same view.
            footerView = LayoutInflater.from(this).inflate(R.layout.list_footer, null);
        }
        listView.addFooterView(footerView);
    }

    private void addHeader() {
        if (null == headerView) {
            headerView = LayoutInflater.from(this).inflate(R.layout.list_header, null);
        }
        listView.addHeaderView(headerView);
    }

    public void removeHeader() {
        if (null != headerView) {
            listView.removeHeaderView(headerView);
        }
    }

    public void removeFooter() {
        if (null != footerView) {
            listView.removeFooterView(footerView);
        }
    }
}
