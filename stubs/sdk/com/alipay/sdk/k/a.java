/*
 * Stand-in for the Alipay SDK's holder of its loading dialog (com.alipay.sdk.k.a): just what the
 * SDK's own dialog com.alipay.sdk.k.b reads (c, d and the icon a) and what PayTask needs to show
 * and close that dialog. The icon is a plain placeholder: a 60 px PNG of a white square on
 * transparent ground, as Base64 text.
 */
package com.alipay.sdk.k;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a {

    static final String a = "iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAARElEQVR42u3PMQ0AAAgDsPk3DQr2Eo7WQRMAAODEPCMsLCwsLCwsLCwsLCwsLCwsLCwsLCwsLCwsLCwsLCwsLAwAABQLM/8s7Vdu8WYAAAAASUVORK5CYII=";

    final Context c;
    final String d;
    private final Handler e = new Handler(Looper.getMainLooper());
    private b f;

    /**
     * @param context the screen the dialog shows over
     * @param text    the dialog's label; null or empty shows the dialog's default text
     */
    public a(Context context, String text) {
        this.c = context;
        this.d = text;
    }

    /**
     * Shows the loading dialog; callable from any thread.
     */
    public void a() {
        e.post(new Runnable() {
            @Override
            public void run() {
                if (f == null) {
                    f = new b(a.this, c);
                }
                f.show();
            }
        });
    }

    /**
     * Closes the loading dialog; callable from any thread.
     */
    public void b() {
        e.post(new Runnable() {
            @Override
            public void run() {
                if (f != null && f.isShowing()) {
                    f.dismiss();
                }
            }
        });
    }
}
