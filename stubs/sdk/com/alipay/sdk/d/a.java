/*
 * Stand-in for the Alipay SDK's Base64 helper (com.alipay.sdk.d.a): only the member that the
 * SDK's loading dialog com.alipay.sdk.k.b calls, to turn its icon text back into PNG bytes.
 */
package com.alipay.sdk.d;

import android.util.Base64;

public final class a {

    public static byte[] a(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
