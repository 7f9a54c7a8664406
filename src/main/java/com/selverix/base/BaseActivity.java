package com.selverix.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.selverix.R;
import com.selverix.callback.MessageListener;

/**
 * 页面基类: 绑定公共标题栏(header_common), 持有加载对话框
 */
public class BaseActivity extends Activity implements MessageListener {

    public Dialog loadingDialog;

    /**
     * 标题栏文字
     */
    public void setTitleText(String title) {
        ((TextView) findViewById(R.id.header_title)).setText(title);
    }

    /**
     * 标题栏背景色
     */
    public void setHeaderColor(int colorResId) {
        int color = getResources().getColor(colorResId);
        findViewById(R.id.header_root).setBackgroundColor(color);
        // 浅色标题栏用深色文字, 保证可读
        boolean light = Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 > 186000;
        int textColor = light ? 0xFF333333 : Color.WHITE;
        ((TextView) findViewById(R.id.header_title)).setTextColor(textColor);
        ((TextView) findViewById(R.id.header_back)).setTextColor(textColor);
    }

    /**
     * 标题栏返回按钮: 关闭当前页面
     */
    public void bindBackAction() {
        findViewById(R.id.header_back).setOnClickListener(new BackClickListener(this));
    }

    /**
     * 显示标题栏返回按钮及其文字
     */
    public void showBackButton(String label) {
        TextView backView = (TextView) findViewById(R.id.header_back);
        backView.setText(label);
        backView.setVisibility(View.VISIBLE);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
    }

    public void dismissProgressDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
