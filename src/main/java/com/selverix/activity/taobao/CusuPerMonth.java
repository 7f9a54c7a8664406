/*
 * Lists per-month consumption statistics from the TaoBaoResult passed in "taobaos". The adapter is
 * set and a column header inflated from taobao_cusu_per_month_header is added. When the statistics
 * list is null or empty, the list and its header are removed from view and the empty layout is
 * shown instead.
 */
package com.selverix.activity.taobao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.taobao.TaoBaoCusAcc;
import com.selverix.model.Json.taobao.TaoBaoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 按月消费统计数据
 */
public class CusuPerMonth extends BaseActivity {
    public List<TaoBaoCusAcc> consumeStatistics = new ArrayList<>();
    public ListView listView;
    public LinearLayout llEmpty;
    public View header;
    public TaoBaoResult taoBaoResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreement_report);
        setHeaderColor(R.color.app_background_blue);
        setTitleText("按月消费数据统计");
        bindBackAction();
        taoBaoResult = (TaoBaoResult)getIntent().getSerializableExtra("taobaos");
        BaseApplication.getInstance().addActivity(this);
        //获取数据
        consumeStatistics = taoBaoResult.getTaobaoStatistics().getTaobaoConsuStatistics();
        // The statistics list can be null when the block has no monthly entries; the check below
        // covers that case.
        listView = (ListView) findViewById(R.id.lv);
        llEmpty = (LinearLayout)findViewById(R.id.ll_empty);
        CusuPerMonthAdapter adapter = new CusuPerMonthAdapter(this);
        listView.setAdapter(adapter);
        // The header is added before the emptiness check, then taken off again by removeHeader
        // when the list is empty.
        addHeader();
        if(consumeStatistics == null || consumeStatistics.size()==0){
            llEmpty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            removeHeader();
        }
    }


    public void addHeader() {
        if (header == null) {
            header = LayoutInflater.from(this).inflate(R.layout.taobao_cusu_per_month_header, null);
        }
        listView.addHeaderView(header);
    }
    /**
     * Guarded because header is created only in addHeader; on the path in onCreate, addHeader has
     * already run.
     */
    public void removeHeader(){
        if(header!=null){
            listView.removeHeaderView(header);
        }
    }
}
