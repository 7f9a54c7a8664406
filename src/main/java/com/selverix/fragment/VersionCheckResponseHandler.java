/*
 * Handles the version-check reply behind ThirdFrag's about screen. It compares the server's
 * "appVersion" with the installed version name to set showPrompt, and keeps the version in
 * pendingText and the optional "remark" in pendingPicture. It then opens Aboutus with those three
 * values for a logged-in user, or LoginActivity otherwise. A reply without "data" returns before
 * anything is opened.
 */
package com.selverix.fragment;

import android.content.Intent;

import com.selverix.activity.Aboutus;
import com.selverix.activity.login.LoginActivity;
import com.selverix.util.AppPrefs;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class VersionCheckResponseHandler extends JsonHttpResponseHandler {
    final ThirdFrag thirdFrag;

    VersionCheckResponseHandler(ThirdFrag thirdFrag) {
        this.thirdFrag = thirdFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (!response.has("data")) {
            return;
        }
        // If getString throws, the exception is only logged and dataJson stays null. That forces
        // showPrompt to false, but the screen still opens.
        com.alibaba.fastjson.JSONObject dataJson = null;
        try {
            dataJson = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dataJson != null) {
            if (dataJson.containsKey("remark")) {
                // Without "remark", pendingPicture keeps its earlier value, and that value is
                // still passed to Aboutus.
                thirdFrag.pendingPicture = dataJson.getString("remark");
            }

            thirdFrag.pendingText = dataJson.getString("appVersion");
            Intent intent1 = new Intent();
            intent1.setAction("com.version");
            // Any difference counts as an update: "2.1" from the server against an installed "2.0"
            // sets showPrompt to true, while equal strings clear it.
            if (!thirdFrag.pendingText.equals(thirdFrag.getVersionName(thirdFrag.getActivity()))) {
                thirdFrag.showPrompt = true;

            } else {
                thirdFrag.showPrompt = false;
            }
        }
        if (dataJson == null) {
            thirdFrag.showPrompt = false;
        }
        if (AppPrefs.isLoggedIn(thirdFrag.getActivity())) {
            Intent versionIntent = new Intent(thirdFrag.getActivity(), Aboutus.class);
            versionIntent.putExtra("version", thirdFrag.showPrompt);
            versionIntent.putExtra("versioncode", thirdFrag.pendingText);
            versionIntent.putExtra("remark", thirdFrag.pendingPicture);
            thirdFrag.startActivity(versionIntent);
        } else {
            Intent intent = new Intent(thirdFrag.getActivity(), LoginActivity.class);
            thirdFrag.startActivity(intent);
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String
            responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
