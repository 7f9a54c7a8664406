package com.selverix.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.entity.StringEntity;

/**
 * 网络请求: 参数以 JSON(UTF-8) 作为请求体 POST 到服务器
 */
public class HttpUtil {

    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void post(Context context, String url, JSONObject params, JsonHttpResponseHandler handler) {
        StringEntity entity = new StringEntity(params.toJSONString(), "UTF-8");
        entity.setContentType("application/json; charset=UTF-8");
        client.post(context, url, entity, null, handler);
    }
}
