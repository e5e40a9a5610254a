/*
 * Hosts the Cocos2d-x game screen and keeps two static snapshots that other code reads without
 * holding the activity: the Wi-Fi signal magnitude and a JSON string with battery status and
 * level. Two broadcast receivers refresh these snapshots. The setup methods called from onCreate
 * build the intent filters and register the receivers; onResume registers them again and onPause
 * unregisters them. The start methods reuse the filters built during setup, so setup has to run
 * first. onCreate also stores this activity in two static fields and initialises AppInfo with it.
 */
package cn.brironor.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.WindowManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfo;

public class AppActivity extends Cocos2dxActivity{
    public static Cocos2dxActivity cocosActivity;
    static AppActivity instance;
    /**
     * Read by getWifiRssi; it stays 0 until the Wi-Fi receiver first fires.
     */
    static int wifiRssi;
    /**
     * Returned by getBatteryInfo; it is an empty string until the battery receiver first fires.
     */
    public static String batteryInfo = "";
    IntentFilter wifiFilter;
    IntentFilter batteryFilter;
    /**
     * Holds the result of the first battery registration, which for the sticky
     * ACTION_BATTERY_CHANGED broadcast is the latest battery intent or null.
     */
    Intent batteryStatus;
    public JSONObject batteryJson;
    /**
     * RSSI is a negative dBm value. Only its magnitude is stored, so -65 becomes 65 and a larger
     * number means a weaker signal. It is refreshed on Wi-Fi state and signal strength changes.
     */
    private BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the current connection from WifiManager rather than from the intent, so both
            // registered actions are handled the same way.
            final WifiManager wifiManager = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            int rssi = connectionInfo.getRssi();
            wifiRssi = Math.abs(rssi);
        }
    };
    // 广播接收者
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver()    {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extras that are missing default to 0, so such a broadcast yields status 0 and level
            // 0.
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS,
                    0);// 目前充电状态
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);// 电池剩余容量

            // Each broadcast builds a fresh object, so a status of 2 and a level of 80 give
            // batteryInfo the value {"status":2,"level":80}.
            batteryJson = new JSONObject();
            try {
                 batteryJson.put("status", status);
                 batteryJson.put("level", level);
                 batteryInfo = batteryJson.toString();//将json 转换为 原样的字符串
            } catch (JSONException e) {
                // Wraps the checked JSONException because onReceive cannot declare it.
                throw new RuntimeException(e);
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;
        cocosActivity = this;

        // Registers the receivers and builds the filters that startWifiMonitor and
        // startBatteryMonitor reuse from onResume.
        setupWifiReceiver(instance);  //监听wifi强度
        setupBatteryReceiver(instance); //监听电池

        AppInfo.getInstance().init(this);
        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!isTaskRoot()) {
            return;
        }

    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests 5/6/5 red, green and blue bits, no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    public static AppActivity getInstance(){
        return instance;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registration here is paired with the unregistration in onPause.
        startBatteryMonitor();
        startWifiMonitor();  //注册 电池和wifi监听器 到调度中心
    }
    @Override
    public void onPause()
    {
        super.onPause();
        stopBatteryMonitor();
        stopWifiMonitor(); //注销 电池和wifi监听器 到调度中心
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        
        if (!isTaskRoot()) {
            return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }
     

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Returns the stored magnitude as decimal text; an RSSI of -65 gives "65".
     */
    public static String getWifiRssi(){
        return String.valueOf(wifiRssi);
    }

    //监听wifi强度  注册 loop
    private void setupWifiReceiver(Activity activity) {
        wifiFilter = new IntentFilter();
        // 添加信息接收器,检测到WIFI状态发生变化后执行
        wifiFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // RSSI_CHANGED makes the value follow signal changes, not only Wi-Fi being switched on or
        // off.
        wifiFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        // 在系统的服务中注册信息,写入意图过滤器.内容:广播
        instance.registerReceiver(wifiReceiver, wifiFilter);
    }
    public void startWifiMonitor() {
        // 在系统的服务中注册信息,写入意图过滤器.内容:广播
        instance.registerReceiver(wifiReceiver, wifiFilter);
    }

    public void stopWifiMonitor() {
        // Android throws IllegalArgumentException if the receiver is not currently registered, so
        // this call needs an earlier registration.
        instance.unregisterReceiver(wifiReceiver);
    }


    //监听电池强度  注册 loop
    public static String getBatteryInfo(){
        return batteryInfo;
    }
    
    private void setupBatteryReceiver(Activity activity) {
        batteryFilter = new IntentFilter();// 创建一个意图过滤器
        // 添加信息接收器,检测到后执行广播接收 电池掉电信息系统广播
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // 在系统的服务中注册信息,写入意图过滤器.内容:广播
        batteryStatus = instance.registerReceiver(batteryReceiver,batteryFilter);
        instance.registerReceiver(batteryReceiver, batteryFilter);
    }
    public void startBatteryMonitor(){
        // 在系统的服务中注册信息,写入意图过滤器.内容:广播
        instance.registerReceiver(batteryReceiver, batteryFilter);
    }

    public void stopBatteryMonitor(){
        instance.unregisterReceiver(batteryReceiver);
    }


}
