package com.selverix.activity.momo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selverix.R;
import com.selverix.base.BaseActivity;
import com.selverix.base.BaseApplication;
import com.selverix.model.Json.momo.FriendInfo;
import com.selverix.model.Json.momo.MMResult;

import java.util.ArrayList;
import java.util.List;

public class MoMoFridInfo extends BaseActivity {

    public LinearLayout emptyLayout;
    public ListView listView;
    public View footerView;
    public List<FriendInfo> friendInfos = new ArrayList<>();
    public MMResult mmResult;
    public String linkedin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workexplistview);
        mmResult = (MMResult) getIntent().getSerializableExtra("momoinfo");
        linkedin = getIntent().getStringExtra("linkedin");
        setHeaderColor(R.color.weibo_header);
        setTitleText("好友信息");
        bindBackAction();
        BaseApplication.getInstance().addActivity(this);
        listView = (ListView) findViewById(R.id.list1);
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
        friendInfos = mmResult.getFriendInfos();
        FridInfoAdapter momoFridInfo = new FridInfoAdapter(MoMoFridInfo.this);
        listView.setAdapter(momoFridInfo);
        addFooterView();

        if (friendInfos == null || friendInfos.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            removeFooterView();
        }

    }

    private void addFooterView() {
        if (footerView == null) {
            footerView = LayoutInflater.from(MoMoFridInfo.this).inflate(R.layout.view_footer, null);
        }
        listView.addFooterView(footerView);
    }

    public void removeFooterView() {
        if (footerView != null) {
            listView.removeFooterView(footerView);
        }
    }
}
