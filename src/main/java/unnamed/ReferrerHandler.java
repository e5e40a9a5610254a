package unnamed;

import android.app.Activity;

import cn.brironor.app.launch.LaunchActivity;

public class ReferrerHandler {
    public static void onReferrerReady(Activity activity) {
        AppInfo.getInstance().onGetUrl(LaunchActivity.paramMap.get(8));
        activity.finish();
    }
}
