package unnamed;

import android.content.Intent;

import cn.brironor.app.AppActivity;
import cn.brironor.app.launch.LaunchActivity;

public class GameLauncher {
    public static void launch() {
        LaunchActivity activity = LaunchActivity.getInstance();
        activity.startActivity(new Intent(activity, AppActivity.class));
        activity.finish();
    }
}
