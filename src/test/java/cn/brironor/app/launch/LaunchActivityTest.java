package cn.brironor.app.launch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.tendcloud.tenddata.TalkingDataOrd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.List;
import java.util.stream.Collectors;

import cn.brironor.app.AppActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private static final String ADDRESS = "https://example.com/offer";
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<LaunchActivity> launch(int flags) {
        return Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LaunchActivity.class).addFlags(flags)).setup();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogs().stream().filter(item -> item.tag.startsWith(tag))
                .map(item -> item.msg).collect(Collectors.toList());
    }

    private void assertOpened(String address) {
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(address, opened.getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void appStartLoadsParamsAndInitsAnalytics() {
        assertEquals("launch", LaunchActivity.paramMap.get(10));
        assertEquals(List.of("init appId=TD_APP_ID channelId=TD_CHANNEL_ID custom="), logs("TalkingData"));
        assertEquals("TD_APP_ID", TalkingDataOrd.getAppID());
    }

    @Test
    public void emptyAddressesLogTheLaunchStartTrackingAndTheGame() {
        AppsFlyerLib.getInstance().setDebugLog(true);
        assertTrue(launch(0).get().isFinishing());
        assertTrue(logs("TalkingData").contains("onEvent launch {}"));
        assertTrue(logs("AppsFlyer").stream().anyMatch(message -> message.startsWith("Starting AppsFlyer")));
        assertEquals(new ComponentName(app, AppActivity.class), shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void key20OpensItsAddressInsteadOfTheGame() {
        LaunchActivity.paramMap.put(20, ADDRESS);
        assertTrue(launch(0).get().isFinishing());
        assertOpened(ADDRESS);
    }

    @Test
    public void key8WithoutNetworkShowsAToastAndStartsNothing() {
        LaunchActivity.paramMap.put(8, ADDRESS);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch(0);
        assertEquals("can't access the network!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void playStore() {
        LaunchActivity.paramMap.put(8, ADDRESS);
        String action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.setLongVersionCode(80837300);
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(action));
        Bundle referrer = new Bundle();
        referrer.putString("install_referrer", "utm_source%3Dads");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setComponent(service), service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        return referrer;
                    }
                });
    }

    @Test
    public void key8LogsTheReferrerFromThePlayStoreThenOpensTheAddress() {
        playStore();
        ActivityController<LaunchActivity> controller = launch(0);
        assertTrue(logs("TalkingData").contains("onEvent install_referrer {label=utm_source=ads}"));
        assertOpened(ADDRESS);
        controller.destroy();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void destroyedBeforeTheReferrerIsReadyEndsTheConnection() {
        playStore();
        Robolectric.buildActivity(LaunchActivity.class).create().destroy();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void key8WithoutAPlayStoreStillOpensTheAddress() {
        LaunchActivity.paramMap.put(8, ADDRESS);
        assertTrue(launch(0).get().isFinishing());
        assertFalse(logs("TalkingData").toString().contains("install_referrer"));
        assertOpened(ADDRESS);
    }

    @Test
    public void aRelaunchBroughtToFrontFinishesAtOnce() {
        assertTrue(launch(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).get().isFinishing());
        assertFalse(logs("TalkingData").contains("onEvent launch {}"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
