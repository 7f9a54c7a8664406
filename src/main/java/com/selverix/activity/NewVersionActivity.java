/*
 * Shows the details of a new app version from the extras the launching Intent carries,
 * "versioncode" for the two titles and "remark" for the body. The confirm button gets a
 * VersionClickListener that is built in the constructor with this activity. The remark is split on
 * '#' and each piece is shown on its own line.
 */
package com.selverix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.base.BaseActivity;

/**
 * 新版本详情页面
 */
public class NewVersionActivity extends BaseActivity {
    /**
     * 按钮点击事件
     */
    View.OnClickListener confirmListener;

    public NewVersionActivity() {
        // Built at construction, before onCreate, so the listener already exists when onCreate
        // binds it to the confirm button.
        confirmListener = new VersionClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_version);

        //初始化按钮颜色 以及返回事件
        setHeaderColor(R.color.mainColor);
        setTitleText("版本更新");
        bindBackAction();

        //绑定点击事件
        ((Button) findViewById(R.id.confirmButton)).setOnClickListener(confirmListener);
        //加载新版本信息
        loadVersionInfo();
    }

    /**
     * 加载版本信息
     */
    private void loadVersionInfo() {
        //后台版本 更新信息等
        getIntent().getBooleanExtra("version", true);
        // The remark may be absent; splitRemarks turns null into an empty array, so the body then
        // shows an empty string.
        String remark = getIntent().getStringExtra("remark");
        String versionCode = getIntent().getStringExtra("versioncode");
        final TextView newVersionTitle = (TextView) findViewById(R.id.newVersionTitle);
        final TextView versionTitle = (TextView) findViewById(R.id.versionTitle);
        final TextView versionContent = (TextView) findViewById(R.id.versionContent);
        newVersionTitle.setText("已有新版本:云帆数据" + versionCode);
        versionTitle.setText("云帆数据" + versionCode + "主要更新");
        //更新内容分行处理
        String[] remarks = splitRemarks(remark);

        // Each piece ends with a newline, so "fix A#fix B" becomes "fix A\nfix B\n", with one
        // trailing newline after the last piece.
        StringBuilder builder = new StringBuilder();
        for (String text : remarks) {
            builder.append(text + "\n");
        }
        versionContent.setText(builder.toString());
    }

    public String[] splitRemarks(String remark) {
        if (remark == null) {
            return new String[0];
        }
        // String.split drops trailing empty pieces, so "a##" gives just ["a"], while a leading "#"
        // gives an empty first line.
        return remark.split("#");
    }
}
