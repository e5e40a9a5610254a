package unnamed;

import android.content.Intent;

public class ShareHelper {
    public static void setShare(String code, String tweet, String key) {
        AppInfo.getInstance().shareCode = code;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, tweet);
        if (ParamUtil.isEmpty(key)) {
            send = Intent.createChooser(send, null);
        } else {
            send.setPackage(key);
        }
        AppInfo.getInstance().activity.startActivity(send);
    }
}
