package unnamed;

import android.content.Context;
import android.os.Vibrator;

import cn.brironor.app.base.GameApplication;

public class VibrationHelper {
    public static void vibrate() {
        ((Vibrator) GameApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
    }
}
