package cn.brironor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (mvn -q test -Dtest=Launch): the app as Android runs it, from the launcher intent
 * through each activity of its own that it starts; prints logcat and every intent it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws ClassNotFoundException {
        ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg));
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, "cn.brironor.app.launch.LaunchActivity");
        for (Intent intent = launcher; intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            System.out.println("start " + intent);
            if (intent.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ViewGroup content = Robolectric.buildActivity(type, intent).setup().get().findViewById(android.R.id.content);
                System.out.println("resumed " + type.getSimpleName() + ", content: " + content.getChildAt(0));
            }
        }
    }
}
