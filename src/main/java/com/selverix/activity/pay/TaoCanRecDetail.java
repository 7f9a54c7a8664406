/*
 * Shows one package consumption bill passed in through the "taocan" Bundle extra. The
 * TaoCanDetaiItem read from it supplies a header of bill fields and the row list for
 * PageItemAdapter, and a footer is added as well. When the item or its data is missing, the empty
 * layout is shown and the header and footer are removed again. If the Bundle is absent, only the
 * title bar is set up and the list views are never initialised.
 */
package com.selverix.activity.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.model.Json.pay.TaoCanDetaiItem;
import com.selverix.model.Json.pay.TaoCanDetail;
import com.selverix.model.Json.pay.TaocangGrid;
import com.selverix.model.Json.pay.pageItem;
import com.selverix.util.StringUtils;

import java.util.List;

public class TaoCanRecDetail extends BaseActivity {

    /**
     * Rows taken from detailItem's data; stays null when the item or its data is missing.
     */
    public List<pageItem> pageItems;
    public List<TaocangGrid> gridItems;
    /**
     * The deserialized bill; its getData() result drives the header fields, the rows and the
     * empty-state check.
     */
    public TaoCanDetaiItem detailItem;
    public ListView listView;
    public LinearLayout emptyLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tao_can_rec_detail);
        setTitleText("账单详情");
        setHeaderColor(R.color.base_green);
        bindBackAction();
        // The same key, "taocan", names both the Bundle extra and the Serializable inside it; the
        // sender must use it for both.
        Bundle b = getIntent().getBundleExtra("taocan");
        if(b!=null){
            detailItem = (TaoCanDetaiItem) b.getSerializable("taocan");
            initViews43();
        }
    }

    private void initViews43(){
        listView = (ListView) findViewById(R.id.listView);
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
        // Guards the rows lookup against a missing item or data, so pageItems may be left null.
        if(detailItem != null && detailItem.getData() != null){
            pageItems = detailItem.getData().getRows();
        }
        // The header and footer are added before setAdapter; on older Android versions, adding
        // them after the adapter is set throws.
        addHeader();
        addFooter();
        PageItemAdapter adapter = new PageItemAdapter(this);
        listView.setAdapter(adapter);
        // The negation of the condition above, so the empty layout appears exactly when no rows
        // were read.
        if(detailItem == null || detailItem.getData() == null){
            emptyLayout.setVisibility(View.VISIBLE);
            // The footer is always attached and is removed here. The header was attached only if
            // detail data existed, so in this branch removing it finds nothing.
            removeHeaderFooter();
        }

    }

    /**
     * Each view is created once and kept, so later add and remove calls act on the same instance.
     */
    public View headerView, footerView;

    public void removeHeaderFooter(){
        if(headerView != null){
            listView.removeHeaderView(headerView);
        }
        if(footerView != null){
            listView.removeFooterView(footerView);
        }
    }



    /**
     * Attaches the footer every time it is called, whether or not there is data.
     */
    public void addFooter(){
        if(footerView == null)
            footerView = LayoutInflater.from(this).inflate(R.layout.tao_can_footer,null);
        listView.addFooterView(footerView);
    }

    /**
     * The header view is inflated even without data, but it is attached to the list only when
     * detailItem has data.
     */
    public void addHeader(){
        if(headerView == null)
            headerView = LayoutInflater.from(this).inflate(R.layout.tao_can_header,null);
        TextView ttotal = (TextView) headerView.findViewById(R.id.ttotal);
        TextView tid = (TextView) headerView.findViewById(R.id.tid);
        TextView objectid = (TextView) headerView.findViewById(R.id.objectid);
        TextView consumetime = (TextView) headerView.findViewById(R.id.consumetime);
        TextView createtime = (TextView) headerView.findViewById(R.id.createtime);
        TextView status = (TextView) headerView.findViewById(R.id.status);
        if(detailItem!=null){
            TaoCanDetail detail = detailItem.getData();
            if(detail!= null){
                // Each field is written only when non-empty, so a blank value leaves the layout's
                // default text in place.
                if(!StringUtils.isEmpty(detail.getAmt())){
                    ttotal.setText(detail.getAmt());
                }
                if(!StringUtils.isEmpty(detail.getPackConsuId())){
                    tid.setText(detail.getPackConsuId());
                }
                if(!StringUtils.isEmpty(detail.getServicePackageName())){
                    objectid.setText(detail.getServicePackageName());
                }
                if(!StringUtils.isEmpty(detail.getConsuDate())){
                    consumetime.setText(detail.getConsuDate());
                }
                if(!StringUtils.isEmpty(detail.getCreateDate())){
                    createtime.setText(detail.getCreateDate());
                }
                if(!StringUtils.isEmpty(detail.getSettleStatus())){
                    status.setText(detail.getSettleStatus());
                }
                listView.addHeaderView(headerView);
            }
        }
    }



}
