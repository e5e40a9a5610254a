package unnamed;

import com.tendcloud.tenddata.TalkingDataSDK;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import cn.brironor.app.base.GameApplication;

public class EventLogger {
    public static void onEvent(String eventId, Map<String, Object> params) {
        TalkingDataSDK.onEvent(GameApplication.getInstance(), eventId, params);
    }

    public static void onEvent(String eventId, String label, String params) {
        Map<String, Object> map = toMap(params);
        map.put("label", label);
        onEvent(eventId, map);
    }

    static Map<String, Object> toMap(String json) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (ParamUtil.isEmpty(json)) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
