/*
 * Runs once when the app process starts, before any activity. It stores itself for getInstance,
 * and then initialises parameters, analytics and SDKs, using the TalkingData app and channel ids
 * from string resources.
 */
package cn.brironor.app.base;

import android.app.Application;

import com.tendcloud.tenddata.TalkingDataSDK;

import cn.brironor.app.R;

import unnamed.AnalyticsConfig;
import unnamed.ParamUtil;
import unnamed.SdkInitializer;

public class GameApplication extends Application {

    public static GameApplication getInstance() {
        return instance;
    }

    static GameApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // ParamUtil is initialised before the analytics and SDK calls that follow.
        ParamUtil.init(this);

        AnalyticsConfig.init(this, getResources().getString(R.string.td_app_id));
        TalkingDataSDK.init(this, getResources().getString(R.string.td_app_id), getResources().getString(R.string.td_channel_id), "");
        SdkInitializer.init(this);
    }
}
