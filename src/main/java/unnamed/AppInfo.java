package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.appsflyer.AppsFlyerConversionListener;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import cn.brironor.app.R;

public class AppInfo implements AppsFlyerConversionListener {
    private static final AppInfo instance = new AppInfo();
    Activity activity;
    String shareCode = "";
    private volatile String aaid = "";
    private volatile Map<String, Object> conversionData = new HashMap<String, Object>();

    public static AppInfo getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        new Thread(() -> aaid = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId()).start();
    }

    public String getAndroidId() {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getAaid() {
        return aaid;
    }

    public String getChannelCode() {
        return activity.getString(R.string.td_channel_id);
    }

    public String getChannelName() {
        return activity.getString(R.string.channel_name);
    }

    public String getIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getAppId() {
        return AnalyticsConfig.appId;
    }

    public String getCampaign() {
        return getRacing("campaign");
    }

    public String getRacing(String name) {
        Object value = conversionData.get(name);
        return value == null ? "" : value.toString();
    }

    public String appInstalledOrNot(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return "true";
        } catch (PackageManager.NameNotFoundException e) {
            return "false";
        }
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getDefaultLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getApkVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getName() {
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }

    public void copyToClipboard(String code) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
    }

    public void onGetUrl(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        conversionData = data;
    }

    @Override
    public void onConversionDataFail(String error) {
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> data) {
    }

    @Override
    public void onAttributionFailure(String error) {
    }
}
