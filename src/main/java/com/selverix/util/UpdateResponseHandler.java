/*
 * Handles the version-query reply for UpdateManager. When the JSON has a parseable "data" field,
 * it copies the version, download URL, update type and optional remark into the manager, then
 * compares the server version with the installed versionName. If they differ, it marks an update
 * available, shows the forced dialog when the type is "upgrade" and the optional dialog otherwise,
 * and dispatches an "update" callback. In either case it broadcasts "com.version" carrying
 * "update" or "none". Failures only clear updateAvailable.
 */
package com.selverix.util;

import android.content.Intent;
import android.util.Log;

import com.selverix.event.CallbackRegistry;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class UpdateResponseHandler extends JsonHttpResponseHandler {
    final UpdateManager updater;

    UpdateResponseHandler(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        Intent versionIntent = new Intent();

        // Without a "data" field nothing happens: no dialog, no broadcast, and updateAvailable is
        // unchanged.
        if (response.has("data")) {
            com.alibaba.fastjson.JSONObject jsonObj = null;
            try {
                jsonObj = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonObj != null) {
                this.updater.latestVersion = jsonObj.getString("appVersion");
                this.updater.downloadUrl = jsonObj.getString("downloadUrl");
                Log.d("downUrl", this.updater.downloadUrl);
                this.updater.updateType = jsonObj.getString("updateType");
                // updateMode receives the same updateType value and is the one checked below.
                this.updater.updateMode = jsonObj.getString("updateType");
                // 有 remark 字段时取更新明细
                if (jsonObj.containsKey("remark")) {
                    this.updater.releaseNotes = jsonObj.getString("remark");
                }

                versionIntent.setAction("com.version");
                // This compares by string equality, not by order, so any difference counts as an
                // update; installed "1.2.0" against server "1.1.9" still shows the dialog.
                if (!this.updater.latestVersion.equals(this.updater.getVersionName(this.updater.context))) {

                    this.updater.updateAvailable = true;

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("data", "value");

                    // Only the exact string "upgrade" forces the update.
                    if (this.updater.updateMode.equals("upgrade")) {
                        this.updater.showForcedUpdateDialog();
                        CallbackRegistry.getInstance().dispatch("update", params);
                    } else {

                        this.updater.showOptionalUpdateDialog();
                        CallbackRegistry.getInstance().dispatch("update", params);
                    }
                    versionIntent.putExtra("data", "update");
                } else {
                    this.updater.updateAvailable = false;
                    versionIntent.putExtra("data", "none");
                }
                // The broadcast is sent for both outcomes, telling receivers whether an update
                // exists.
                this.updater.context.sendBroadcast(versionIntent);
            }
        }


    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // No dialog or broadcast follows a failure, and the other fields keep their earlier
        // values.
        this.updater.updateAvailable = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON error body is turned into text ("null" when absent) and passed to the string
        // overload, so both failure paths share the same handling.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
