/*
 * Configures OperatorLoginActivity's login form from the province and operator of the entered
 * number. The reply's "province" and "type" are joined and searched for the operator keywords 联通,
 * 移动 and 电信, then for province names. The result decides whether customerPwdLayout or idCardLayout
 * is visible, which value the static OperatorLoginActivity.lastIndex takes, and what region holds.
 * A failed lookup posts message 2 to the activity's handler and clears loggedIn.
 */
package com.selverix.activity.operator;

import android.os.Message;
import android.view.View;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ProvinceQueryResponseHandler extends JsonHttpResponseHandler {
    final OperatorLoginActivity activity;

    ProvinceQueryResponseHandler(OperatorLoginActivity activity) {
        super();
        this.activity = activity;
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        if (response.has("data")) {
            try {
                JSONObject dataObject = null;
                try {
                    // A "data" value that is not an object is printed and then dropped by the null
                    // check. A missing province or type throws and skips every form change.
                    dataObject = response.getJSONObject("data");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                if (dataObject == null) {
                    return;
                }
                String province = dataObject.getString("province");
                String operator = dataObject.getString("type");
                // For province 北京 and type 移动 the text is 北京移动, which matches the 移动 keyword and
                // then 北京; all matching is by substring.
                String operatorProvince = province + operator;
                // The three operator checks are separate ifs. 联通 only clears region and leaves the
                // layouts and lastIndex as an earlier lookup set them.
                if (operatorProvince.contains("联通")) {
                    activity.region = "";
                }
                if (operatorProvince.contains("移动")) {
                    if (operatorProvince.contains("北京")) {
                        activity.customerPwdLayout.setVisibility(View.VISIBLE);
                        activity.idCardLayout.setVisibility(View.GONE);
                        activity.region = "";
                        OperatorLoginActivity.lastIndex = 3;
                    } else if (operatorProvince.contains("陕西") || operatorProvince.contains("天津")) {
                        // lastIndex is static, so a branch that does not assign it keeps the value
                        // from the previous lookup; 陕西 and 天津 here leave it untouched.
                        activity.customerPwdLayout.setVisibility(View.GONE);
                        activity.idCardLayout.setVisibility(View.GONE);
                        activity.region = "";
                    } else if (operatorProvince.contains("云南") || operatorProvince.contains("吉林") || operatorProvince.contains("四川")) {
                        OperatorLoginActivity.lastIndex = 1;
                        activity.customerPwdLayout.setVisibility(View.GONE);
                        activity.idCardLayout.setVisibility(View.GONE);
                        activity.region = "";
                    } else {
                        OperatorLoginActivity.lastIndex = 2;
                        activity.customerPwdLayout.setVisibility(View.GONE);
                        activity.idCardLayout.setVisibility(View.GONE);
                        activity.region = "";
                    }
                    // Every 移动 path ends with region empty; this repeats what each branch already
                    // set.
                    activity.region = "";
                }

                if (operatorProvince.contains("电信")) {
                    if (operatorProvince.contains("山西") || operatorProvince.contains("广西")) {
                        // Under 电信, 山西 and 广西 form the only case that shows idCardLayout, and
                        // lastIndex is not changed there.
                        activity.idCardLayout.setVisibility(View.VISIBLE);
                        activity.customerPwdLayout.setVisibility(View.GONE);
                        activity.region = "";
                    } else {
                        if (operatorProvince.contains("山东")) {
                            OperatorLoginActivity.lastIndex = 1;
                            activity.customerPwdLayout.setVisibility(View.GONE);
                            activity.idCardLayout.setVisibility(View.GONE);
                            activity.region = "";
                        }
                        else {
                            if (operatorProvince.contains("安徽") || operatorProvince.contains("河北")
                                    || operatorProvince.contains("天津") || operatorProvince.contains("北京")
                                    || operatorProvince.contains("重庆") || operatorProvince.contains("江苏")
                                    || operatorProvince.contains("广东")) {
                                // These provinces hide both rows but keep lastIndex as it was.
                                activity.customerPwdLayout.setVisibility(View.GONE);
                                activity.idCardLayout.setVisibility(View.GONE);
                                activity.region = "";
                            } else {
                                if (operatorProvince.contains("吉林")) {
                                    // 吉林 under 电信 is the only case that sets a non-empty region,
                                    // which CheckCodeResponseHandler forwards as
                                    // "specialprovince"; the layouts and lastIndex are left
                                    // unchanged.
                                    activity.region = "吉林";
                                } else {
                                    OperatorLoginActivity.lastIndex = 2;
                                    activity.customerPwdLayout.setVisibility(View.GONE);
                                    activity.idCardLayout.setVisibility(View.GONE);
                                    activity.region = "";
                                }
                            }

                        }

                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        Message message = new Message();
        message.what = 2;
        activity.handler.sendMessage(message);
        activity.loggedIn = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
