package unnamed;

import android.os.Build;

public class DeviceUtil {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
