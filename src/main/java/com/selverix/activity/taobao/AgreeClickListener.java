package com.selverix.activity.taobao;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.login.Agree;

class AgreeClickListener implements View.OnClickListener {
    final TaobaoActivity activity;

    AgreeClickListener(TaobaoActivity taobaoActivity) {
        this.activity = taobaoActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Agree.class);
        intent.putExtra("agree", "taobao");
        // Polling stops before leaving for the agreement page. The extra marks the caller as
        // taobao.
        activity.polling = false;
        activity.startActivity(intent);
    }
}
