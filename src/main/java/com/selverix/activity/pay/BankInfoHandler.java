/*
 * Loads the payee details shown on BankPayActivity. It reads payeeName, accountBank and
 * receivableAccount from the reply's "data" object into a BankInfo, then has the activity fill its
 * views. A successful parse, a JSON error and an HTTP failure each dismiss the progress dialog.
 * The two failure cases also show the "获取银行信息失败" toast.
 */
package com.selverix.activity.pay;

import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class BankInfoHandler extends JsonHttpResponseHandler {

    final BankPayActivity activity;

    BankInfoHandler(BankPayActivity activity){
        this.activity=activity;
    }



    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // Any missing key throws JSONException, which skips fillBankInfo;
            // the catch block then reports the error and dismisses the dialog.
            JSONObject dataobj=response.getJSONObject("data");
           Log.i("bkinfo",dataobj.getString("payeeName"));
            Log.i("bkinfo",dataobj.getString("accountBank"));
            Log.i("bkinfo",dataobj.getString("receivableAccount"));
            // The three values are read again after logging and passed to BankInfo as payee name,
            // bank, then account.
            activity.bankInfo=new BankInfo(dataobj.getString("payeeName"),dataobj.getString("accountBank"),dataobj.getString("receivableAccount"));
            // fillBankInfo is called only after bankInfo is assigned, so it sees the new values.
            activity.fillBankInfo();
            activity.dismissProgressDialog();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity,"获取银行信息失败",Toast.LENGTH_SHORT).show();
            activity.dismissProgressDialog();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        Toast.makeText(activity,"获取银行信息失败",Toast.LENGTH_SHORT).show();
        activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON error bodies are routed to the string overload so the toast and dialog dismissal
        // are not repeated.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
