/*
 * Reports the outcome of an avatar upload request through short toasts on the ThirdFrag's
 * activity. A JSON reply whose "code" equals "0000" counts as success, and any other code shows
 * the replacement-failure toast. Both failure callbacks end in a single failure toast.
 */
package com.selverix.fragment;

import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class AvatarUploadResponseHandler extends JsonHttpResponseHandler {
    final ThirdFrag thirdFrag;

    AvatarUploadResponseHandler(ThirdFrag thirdFrag) {
        this.thirdFrag = thirdFrag;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // A reply without a "code" key is dropped silently, so the user sees no toast at all.
        if (response.has("code")) {
            try {
                String code = response.getString("code");
                if (code.equals("0000")) {
                    Toast.makeText(thirdFrag.getActivity(), "图像上传成功", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(thirdFrag.getActivity(), "图像更换失败", Toast.LENGTH_SHORT)
                            .show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String
            responseString, Throwable throwable) {
        Toast.makeText(thirdFrag.getActivity(), "头像设置失败", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Delegates so both failure callbacks show the same toast. String.valueOf turns a missing
        // error body into the text "null" rather than throwing.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
