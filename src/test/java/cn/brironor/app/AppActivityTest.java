package cn.brironor.app;

import static com.tendcloud.tenddata.TalkingDataOrd.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.net.wifi.*;
import android.os.*;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.*;

import com.appsflyer.AppsFlyerLib;
import com.tendcloud.tenddata.TalkingDataOrd;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.function.BooleanSupplier;

import cn.brironor.app.launch.LaunchActivity;
import unnamed.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<AppActivity> game;

    @Before
    public void startGame() {
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LaunchActivity.class)).setup();
        game = Robolectric.buildActivity(AppActivity.class, started()).setup();
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static boolean eventually(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        return condition.getAsBoolean();
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.tag.startsWith(tag) && item.msg.equals(message));
    }

    @Test
    public void gameScreenShowsTheGlViewAndSurvivesPauses() {
        ViewGroup content = game.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertNotEquals(0, game.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        game.pause().resume().pause().resume();
    }

    @Test
    public void batteryAndWifiBroadcastsReachTheBridge() {
        assertEquals("", getBattary());
        assertEquals("0", getWifiLevel());
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, 2).putExtra(BatteryManager.EXTRA_LEVEL, 80));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setRssi(-65);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals("{\"status\":2,\"level\":80}", getBattary());
        assertEquals("65", getWifiLevel());
        shadowOf(wifi).setRssi(-70);
        app.sendBroadcast(new Intent(WifiManager.RSSI_CHANGED_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals("70", getWifiLevel());
    }

    @Test
    public void checksTestTimeSimCountryTimeZoneAndInstaller() {
        assertTrue(jQYdAy(System.currentTimeMillis()));
        assertFalse(OvcxPZ(System.currentTimeMillis() + 60000));
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("br");
        assertTrue(NyuSIu("US,BR"));
        assertFalse(NyuSIu("us"));
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        assertTrue(hpkaVV("America/.*"));
        assertFalse(hpkaVV(""));
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        assertTrue(yizmVq("com.android.vending"));
        assertFalse(yizmVq(""));
    }

    @Test
    public void infoComesFromTheDeviceAndTheApp() throws InterruptedException {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", getAndroidID());
        assertTrue(eventually(() -> getAAID().matches("[0-9a-f-]{36}")));
        assertEquals("TD_CHANNEL_ID", getChannelCode());
        assertEquals("Default Channel", getChannelName());
        assertTrue(getAndroidIP().matches("|(?!127\\.)\\d+\\.\\d+\\.\\d+\\.\\d+"));
        Locale.setDefault(Locale.GERMANY);
        assertEquals("de", getDeviceDefaultLanguage());
        assertEquals("1.0", getApkVersion());
        assertEquals("Brironor", getName());
        ShadowBuild.setBrand("acme");
        assertEquals("acme", getDeviceBrand());
    }

    @Test
    public void attributionComesFromAppsFlyer() throws InterruptedException {
        AppInfo.getInstance().onConversionDataSuccess(Map.of("campaign", "spring", "media_source", "ads"));
        assertEquals("spring", getCampaign());
        assertEquals("ads", getRacing("media_source"));
        assertEquals("", getRacing("agency"));
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(app), getAppsFlyerId());
        AppsFlyerLib.getInstance().setDebugLog(true);
        addAFlogEvent("level_up", "{\"level\":3}");
        assertTrue(eventually(() -> logged("AppsFlyer", "******* sendTrackingWithEvent: level_up")));
    }

    @Test
    public void actionsReachTalkingDataTheDeviceAndOtherApps() {
        new TalkingDataOrd().TDonEvent("win", "level", "{\"score\":3}");
        assertTrue(logged("TalkingData", "onEvent win {score=3, label=level}"));
        vibrate();
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        assertEquals("true", appInstalledOrNot(app.getPackageName()));
        assertEquals("false", appInstalledOrNot("no.such.app"));
        setShare("C0DE", "join me", "com.twitter.android");
        Intent sent = started();
        assertEquals("com.twitter.android", sent.getPackage());
        assertEquals("join me", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("C0DE", getShareCode());
        setShare("C0DE", "join me", "");
        assertEquals(Intent.ACTION_CHOOSER, started().getAction());
        copyToClipboard("C0DE");
        assertEquals("C0DE", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        onGetUrl("https://example.com/");
        assertEquals("https://example.com/", started().getDataString());
        rdTfjD();
        assertEquals(new ComponentName(app, AppActivity.class), started().getComponent());
    }
}
