package unnamed;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import cn.brironor.app.R;

public class SdkInitializer {
    public static void init(Application application) {
        AppsFlyerLib.getInstance().init(application.getString(R.string.af_dev_key), AppInfo.getInstance(), application);
    }
}
