package unnamed;

import android.app.Activity;

public class StartupHelper {
    public static void init(Activity activity) {
        AppInfo.getInstance().init(activity);
    }
}
