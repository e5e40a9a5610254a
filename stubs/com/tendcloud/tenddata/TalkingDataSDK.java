// Stand-in for the TalkingData analytics SDK (on no registry): writes each call to logcat, tag
// TalkingData, with its values.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TalkingDataSDK {
    public static void init(Context context, String appId, String channelId, String custom) {
        Log.i("TalkingData", "init appId=" + appId + " channelId=" + channelId + " custom=" + custom);
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
        Log.i("TalkingData", "onEvent " + eventId + " " + params);
    }
}
