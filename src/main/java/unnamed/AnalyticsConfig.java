package unnamed;

import android.content.Context;

public class AnalyticsConfig {
    static String appId = "";

    public static void init(Context context, String appId) {
        AnalyticsConfig.appId = appId;
    }
}
