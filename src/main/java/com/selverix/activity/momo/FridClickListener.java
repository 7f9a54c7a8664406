/*
 * Opens the FridDetail screen for one row of the friend list, passing that row's FriendInfo and
 * the activity's linkedin value as extras.
 */
package com.selverix.activity.momo;

import android.content.Intent;
import android.view.View;

class FridClickListener implements View.OnClickListener {

    final FridInfoAdapter adapter;
    final int position;

    FridClickListener(FridInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.fridInfo, FridDetail.class);
        // The list is read at click time, not when the row was built, so it must still hold more
        // than position entries when the row is tapped.
        intent.putExtra("fridinfo", adapter.fridInfo.friendInfos.get(position));
        intent.putExtra("linkedin", adapter.fridInfo.linkedin);
        adapter.fridInfo.startActivity(intent);
    }
}
