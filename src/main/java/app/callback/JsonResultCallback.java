/*
 * Callback that receives a parsed JSONObject, or a string code and an int on error.
 */
package app.callback;

import org.json.JSONObject;

public interface JsonResultCallback {
    void onJson(JSONObject object);
    void onError(String code,int e);
}
