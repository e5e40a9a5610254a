package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Locale;

import cn.brironor.app.base.GameApplication;

public class StringFilter {
    public static boolean accept(String countries) {
        TelephonyManager telephony = (TelephonyManager) GameApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        return Arrays.asList(countries.toLowerCase(Locale.ROOT).split(",")).contains(telephony.getSimCountryIso().toLowerCase(Locale.ROOT));
    }
}
