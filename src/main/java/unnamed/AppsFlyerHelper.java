package unnamed;

import com.appsflyer.AppsFlyerLib;

import cn.brironor.app.base.GameApplication;

public class AppsFlyerHelper {
    public static String getAppsFlyerId() {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(GameApplication.getInstance());
    }

    public static void logEvent(String eventName, String args) {
        AppsFlyerLib.getInstance().logEvent(GameApplication.getInstance(), eventName, EventLogger.toMap(args));
    }
}
