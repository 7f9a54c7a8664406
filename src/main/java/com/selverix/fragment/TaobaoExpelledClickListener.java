package com.selverix.fragment;

import android.content.Intent;
import android.view.View;

import com.selverix.activity.taobao.TaobaoActivity;
import com.selverix.activity.login.LoginActivity;
import com.selverix.util.AppPrefs;

/**
 * Opens TaobaoActivity for a logged-in user; otherwise the app login screen comes first.
 */
class TaobaoExpelledClickListener implements View.OnClickListener {
    final TaobaoFrag taobaoFrag;

    TaobaoExpelledClickListener(TaobaoFrag taobaoFrag) {
        this.taobaoFrag = taobaoFrag;
    }

    @Override
    public void onClick(View v) {
        // Login state is read on every click.
        if (AppPrefs.isLoggedIn(taobaoFrag.getActivity())) {
            Intent intent = new Intent(taobaoFrag.getActivity(),
                    TaobaoActivity.class);
            taobaoFrag.startActivity(intent);
        } else {
            Intent intent = new Intent(taobaoFrag.getActivity(),
                    LoginActivity.class);
            taobaoFrag.startActivity(intent);
        }
    }
}
