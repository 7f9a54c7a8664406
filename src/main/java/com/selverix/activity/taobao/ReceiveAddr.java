/*
 * Shows historical consumption-address statistics from the TaoBaoResult passed in "taobaos". It
 * takes the address statistics list and attaches an adapter built on this activity. When the list
 * is null or has no entries, the empty layout is shown in place of the list. It registers with
 * BaseApplication on create and unregisters on destroy.
 */
package com.selverix.activity.taobao;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.taobao.TaoBaoAddrAcc;
import com.selverix.model.Json.taobao.TaoBaoResult;

import java.util.ArrayList;
import java.util.List;

public class ReceiveAddr extends BaseActivity {
    public ListView listView;
    public List<TaoBaoAddrAcc> addressStats = new ArrayList<>();
    public TaoBaoResult taoBaoResult;
    public LinearLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_report);
        taoBaoResult = (TaoBaoResult)getIntent().getSerializableExtra("taobaos");
        setHeaderColor(R.color.app_background_blue);
        setTitleText("历史消费地址统计");
        bindBackAction();
        BaseApplication.getInstance().addActivity(this);

        listView = (ListView)findViewById(R.id.lv);
        emptyLayout = (LinearLayout)findViewById(R.id.ll_empty);
        // Comes from the statistics part of the result, not from the response data that
        // TotalHisAcc reads.
        addressStats = taoBaoResult.getTaobaoStatistics().getTaobaoAddrStatistics();
        ReceiveAddrAdapter adapter = new ReceiveAddrAdapter(this);
        listView.setAdapter(adapter);
        // The adapter stays attached in the empty case; only visibility changes.
        if(addressStats == null || addressStats.size()==0){
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().removeActivity(this);
    }
}
