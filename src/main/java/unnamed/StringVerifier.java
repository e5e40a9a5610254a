package unnamed;

import android.content.Context;

import cn.brironor.app.base.GameApplication;

public class StringVerifier {
    public static boolean verify(String installer) {
        Context context = GameApplication.getInstance();
        return installer.equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }
}
