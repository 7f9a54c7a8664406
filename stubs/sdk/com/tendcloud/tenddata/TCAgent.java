/*
 * Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata.TCAgent): only the member the
 * app calls. Nothing is sent anywhere; each event is written to the log.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {

    private static final String TAG = "TCAgent";

    public static void onEvent(Context context, String eventId, String eventLabel) {
        Log.i(TAG, "onEvent: " + eventId + " / " + eventLabel);
    }
}
