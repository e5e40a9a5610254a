package unnamed;

import cn.brironor.app.launch.LaunchActivity;

public class SecondaryLauncher {
    public static void launch() {
        AppInfo.getInstance().onGetUrl(LaunchActivity.paramMap.get(20));
        LaunchActivity.getInstance().finish();
    }
}
