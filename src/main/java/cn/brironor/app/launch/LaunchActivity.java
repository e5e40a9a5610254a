/*
 * Works as the first screen and decides how the app starts. onCreate stores the instance, logs a
 * startup event and calls routeLaunch, which chooses a path from entries in the static paramMap.
 * It either starts a launcher directly, or it checks the network and connects to the Play install
 * referrer service. When that connection reports back, a successful read is decoded and logged,
 * and ReferrerHandler is notified whatever the response code. The referrer client is held
 * statically and closed in onDestroy.
 */
package cn.brironor.app.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.EventLogger;
import unnamed.GameLauncher;
import unnamed.NetworkHelper;
import unnamed.ParamUtil;
import unnamed.ReferrerHandler;
import unnamed.SecondaryLauncher;
import unnamed.StartupHelper;
import unnamed.StartupTask;
import unnamed.TrackingManager;

public class LaunchActivity extends Activity {

    public static LaunchActivity getInstance() {
        return instance;
    }

    private static LaunchActivity instance;
    /**
     * Static lookup of strings by integer key; this file reads keys 8, 10, 20 and 68.
     */
    public static HashMap<Integer, String> paramMap = new HashMap<Integer, String>();
    public static Map<String, Object> sharedParams = new HashMap<String, Object>();
    private static InstallReferrerClient referrerClient;

    /**
     * Falls back to an empty string when no client exists or when the service call throws
     * RemoteException.
     */
    private static String getInstallReferrer() {
        if (referrerClient != null) {
            String installReferrer = "";
            try {
                installReferrer = referrerClient.getInstallReferrer().getInstallReferrer();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return installReferrer;
        }
        return "";
    }

    private static void startReferrerConnection() {
        // Builds the client with getInstance(), which is set in onCreate before routeLaunch runs.
        referrerClient = InstallReferrerClient.newBuilder(getInstance()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        String referrerString = getInstallReferrer();
                        try {
                            // Turns percent escapes such as %3D into = before logging; if decoding
                            // fails, the undecoded string is logged.
                            referrerString = URLDecoder.decode(referrerString, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        EventLogger.onEvent(paramMap.get(68), referrerString, "");
                        break;
                }

                // Sits after the switch, so it runs for every response code, including unavailable
                // or unsupported service, and not only after a successful read.
                ReferrerHandler.onReferrerReady(getInstance());
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });
    }

    private static void endReferrerConnection() {
        if (referrerClient != null) {
            referrerClient.endConnection();
            referrerClient = null;
        }
    }

    private static void routeLaunch() {
        // With key 8 and key 20 both empty, StartupTask runs and then GameLauncher. With key 8
        // empty and key 20 set, SecondaryLauncher runs. With key 8 set, the referrer path is
        // taken.
        if(ParamUtil.isEmpty(paramMap.get(8))){
            if(ParamUtil.isEmpty(paramMap.get(20))){
                StartupTask.run();
                GameLauncher.launch();
            }else{
                SecondaryLauncher.launch();
            }
        }else{
            //检查网络状况
            if (!NetworkHelper.isNetworkAvailable(getInstance())) {
                // Without network the toast is the only result of this branch; nothing is
                // launched.
                Toast.makeText(getInstance(), "can't access the network!", Toast.LENGTH_LONG).show();
            } else {
                startReferrerConnection();
            }
        }
    }

    public static void startTracking() {
        TrackingManager.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate.
        NetworkHelper.prepare(this);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // When an existing task is brought to the front, this new instance finishes at once,
        // before instance is set or routing runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        instance = this;
        StartupHelper.init(getInstance());

        EventLogger.onEvent(paramMap.get(10), sharedParams);

        routeLaunch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the connection and clears the field, so a later getInstallReferrer returns an
        // empty string.
        endReferrerConnection();
    }
}
