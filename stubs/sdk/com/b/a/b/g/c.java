/*
 * Stand-in for the WeChat SDK's API factory (WXAPIFactory), under the name the app uses
 * (com.b.a.b.g.c): only the member the app calls.
 */
package com.b.a.b.g;

import android.content.Context;

public class c {

    /**
     * Creates the API object for context; appId may be null and registered later with a(String).
     */
    public static a a(Context context, String appId) {
        return new a(context, appId);
    }
}
