/*
 * Gives callers a single class for device and channel details, campaign and share data, event
 * logging, vibration, battery and Wi-Fi readings, and several checks. Each method forwards in one
 * line to AppInfo's singleton, AppActivity, AppsFlyerHelper or another helper, and returns
 * whatever that delegate returns. The class keeps no state of its own. Every method except
 * TDonEvent is static.
 */
package com.tendcloud.tenddata;

import cn.brironor.app.AppActivity;

import unnamed.AppInfo;
import unnamed.AppsFlyerHelper;
import unnamed.DeviceUtil;
import unnamed.EventLogger;
import unnamed.GameLauncher;
import unnamed.ShareHelper;
import unnamed.StringFilter;
import unnamed.StringMatcher;
import unnamed.StringVerifier;
import unnamed.TimeChecker;
import unnamed.VibrationHelper;

public class TalkingDataOrd {
    public static boolean jQYdAy(long value) {
        return TimeChecker.check(value);
    }

    public static boolean NyuSIu(String value) {
        return StringFilter.accept(value);
    }

    public static void rdTfjD() {
        GameLauncher.launch();
    }

    public static boolean hpkaVV(String value) {
        return StringMatcher.matches(value);
    }

    public static boolean yizmVq(String value) {
        return StringVerifier.verify(value);
    }

    /**
     * Forwards to the same TimeChecker.check as jQYdAy, so both return the same result for the
     * same value.
     */
    public static boolean OvcxPZ(long value) {
        return TimeChecker.check(value);
    }

    /**
     * AppInfo is initialised with the game activity in AppActivity.onCreate.
     */
    public static String getAndroidID(){
        return AppInfo.getInstance().getAndroidId();
    }

    public static String getAAID(){
        return AppInfo.getInstance().getAaid();
    }

    public static String getChannelCode() {
        return AppInfo.getInstance().getChannelCode();
    }

    public static String getChannelName() {
        return AppInfo.getInstance().getChannelName();
    }

    public static String getAndroidIP() {
        return AppInfo.getInstance().getIp();
    }

    public static String getAppID() {
        return AppInfo.getInstance().getAppId();
    }

    /**
     * The only instance method here, so a caller needs an object to use it, unlike the static
     * methods.
     */
    public void TDonEvent(String eventId, String eventLabel, String params) {
        EventLogger.onEvent(eventId, eventLabel, params);
    }

    public static String getAppsFlyerId() {
        return AppsFlyerHelper.getAppsFlyerId();
    }

    public static void vibrate() {
        VibrationHelper.vibrate();
    }

    public static String getRacing(String name) {
        return AppInfo.getInstance().getRacing(name);
    }

    public static String getCampaign() {
        return AppInfo.getInstance().getCampaign();
    }

    public static void addAFlogEvent(String eventName, String args) {
        AppsFlyerHelper.logEvent(eventName, args);
    }

    public static String appInstalledOrNot(String packageName) {
        return AppInfo.getInstance().appInstalledOrNot(packageName);
    }

    public static void setShare(String code, String tweet, String key) {
        ShareHelper.setShare(code, tweet, key);
    }

    public static String getShareCode() {
        return AppInfo.getInstance().getShareCode();
    }

    /**
     * Returns AppActivity's battery JSON, such as {"status":2,"level":80}, or an empty string
     * before the first battery broadcast.
     */
    public static String getBattary() {
        return AppActivity.getBatteryInfo();
    }

    /**
     * Returns the RSSI magnitude as text, which is "0" before any Wi-Fi broadcast.
     */
    public static String getWifiLevel () {
        return AppActivity.getWifiRssi();
    }

    public static String getDeviceBrand() {
        return DeviceUtil.getDeviceBrand();
    }

    public static String getDeviceDefaultLanguage() {
        return AppInfo.getInstance().getDefaultLanguage();
    }

    public static String getApkVersion() {
        return AppInfo.getInstance().getApkVersion();
    }

    public static String getName() {return AppInfo.getInstance().getName();}

    public static void copyToClipboard(String code) {AppInfo.getInstance().copyToClipboard(code);}

    public static void onGetUrl(String code) {AppInfo.getInstance().onGetUrl(code);}
}
