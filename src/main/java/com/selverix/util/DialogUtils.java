package com.selverix.util;

import android.content.Context;

import com.selverix.widget.LoadingDialog;

/**
 * 对话框工具
 */
public class DialogUtils {

    /**
     * 创建加载对话框(未显示), cancelable 决定返回键能否关闭
     */
    public static LoadingDialog createLoadingDialog(Context context, String msg, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(context, msg);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
