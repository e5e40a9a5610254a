package unnamed;

import cn.brironor.app.launch.LaunchActivity;

public class StartupTask {
    public static void run() {
        LaunchActivity.startTracking();
    }
}
