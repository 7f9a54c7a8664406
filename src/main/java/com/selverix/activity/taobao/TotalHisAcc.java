/*
 * Lists the shipping addresses from the response data of the TaoBaoResult passed in "taobaos". An
 * adapter built on this activity is attached, and the empty layout replaces the list when the
 * address list is null or empty. Registration with BaseApplication is added on create and removed
 * on destroy.
 */
package com.selverix.activity.taobao;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.taobao.TaoBaoAddr;
import com.selverix.model.Json.taobao.TaoBaoResult;

import java.util.ArrayList;
import java.util.List;

public class TotalHisAcc extends BaseActivity {
    public ListView listView;
    public List<TaoBaoAddr> addresses = new ArrayList<>();
    public LinearLayout emptyLayout;
    public TaoBaoResult taoBaoResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_report);
        setHeaderColor(R.color.app_background_blue);
        setTitleText("收货地址");
        bindBackAction();
        BaseApplication.getInstance().addActivity(this);
        listView = (ListView) findViewById(R.id.lv);
        emptyLayout = (LinearLayout)findViewById(R.id.ll_empty);
        // Read after the views are looked up but before addresses is set, which the adapter
        // depends on.
        taoBaoResult = (TaoBaoResult)getIntent().getSerializableExtra("taobaos");

        // Unlike ReceiveAddr, this reads the response data's address list, not the statistics.
        addresses = taoBaoResult.getTaobaoRespVo().getData().getAddresses();
        TaoBaoAddrAdapter adapter = new TaoBaoAddrAdapter(this);
        listView.setAdapter(adapter);

        // Null and empty lists both hide the list and show the empty layout.
        if(addresses == null || addresses.size()==0){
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
