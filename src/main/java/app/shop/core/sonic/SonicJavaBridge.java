package app.shop.core.sonic;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "sonic" object of the page: it tells the page when the user asked for it (clickTime) and when
 * the session and the page load started and finished.
 */
public class SonicJavaBridge {

    public final SonicSession.SessionClient sessionClient;
    public final Intent intent;

    public SonicJavaBridge(SonicSession.SessionClient sessionClient, Intent intent) {
        this.sessionClient = sessionClient;
        this.intent = intent;
    }

    @JavascriptInterface
    public String getPerformance() {
        JSONObject result = new JSONObject();
        try {
            result.put("clickTime", intent.getLongExtra("clickTime", -1));
            result.put("sessionStartTime", sessionClient.sessionStartTime);
            result.put("pageStartTime", sessionClient.pageStartTime);
            result.put("pageFinishTime", sessionClient.pageFinishTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
