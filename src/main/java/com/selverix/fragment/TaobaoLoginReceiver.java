/*
 * Reloads TaobaoFrag's records through requestRecords. This happens on a "com.login" broadcast
 * while the fragment is visible, whatever records it already holds, and on any intent with a
 * non-empty "reset" extra. A visible login intent carrying "reset" therefore requests twice.
 */
package com.selverix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selverix.util.StringUtils;

class TaobaoLoginReceiver extends BroadcastReceiver {
    final TaobaoFrag taobaoFrag;

    TaobaoLoginReceiver(TaobaoFrag taobaoFrag) {
        this.taobaoFrag = taobaoFrag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("seconfrag", "淘宝收到广播");
        if (intent.getAction().equals("com.login")) {

            if (taobaoFrag.getUserVisibleHint()) {
                taobaoFrag.requestRecords();
            }

        }
        /**
         * 带有reset参数时刷新数据记录列表
         */
        if (!StringUtils.isEmpty(intent.getStringExtra("reset"))) {
            taobaoFrag.requestRecords();
        }
    }
}
