package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import cn.brironor.app.launch.LaunchActivity;

public class ParamUtil {
    public static void init(Context context) {
        Properties params = new Properties();
        try (InputStream in = context.getAssets().open("params.properties")) {
            params.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String key : params.stringPropertyNames()) {
            LaunchActivity.paramMap.put(Integer.valueOf(key), params.getProperty(key));
        }
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
