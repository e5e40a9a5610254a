package unnamed;

import com.appsflyer.AppsFlyerLib;

import cn.brironor.app.base.GameApplication;

public class TrackingManager {
    public static void start() {
        AppsFlyerLib.getInstance().start(GameApplication.getInstance());
    }
}
