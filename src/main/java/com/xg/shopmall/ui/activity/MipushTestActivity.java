/*
 * Screen opened when a push notification is tapped. onMessage parses the "body" extra as JSON.
 * When its inner body object holds a non-empty "custom" string, it parses that too and forwards
 * the redirect fields to MainActivity. Any other shape, or a JSONException, opens MainActivity
 * with only the key_push_main extra. Each handled path finishes this activity after starting
 * MainActivity.
 */
package com.xg.shopmall.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.message.UmengNotifyClickActivity;
import com.xg.shopmall.MainActivity;

import app.util.CommonUtils2;
import app.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {

    public static String TAG = MipushTestActivity.class.getName();

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onMessage(Intent intent) {
		super.onMessage(intent);
		String message = intent.getStringExtra("body");
		LogUtils.v("MipushTestActivity ---- onMessage" + message);
		try {
			// The extra must be a JSON object with its own "body" object. optJSONObject returns
			// null when that member is absent or not an object, which leads to the plain launch.
			JSONObject messageJson = new JSONObject(message);
			JSONObject body = messageJson.optJSONObject("body");
			if(body!=null) {
				String custom = body.optString("custom");
				LogUtils.v("MipushTestActivity --custom =" + custom + "customObject=" + custom);
				if (!CommonUtils2.isEmpty(custom)) {
					JSONObject customObject = new JSONObject(custom);
					String redirect_type = customObject.optString("redirect_type");
					LogUtils.v("redirect_type ===" + redirect_type);

					String img = customObject.optString("img");
					String linkUrl = customObject.optString("link_url");
					String name = customObject.optString("name");
					String parent_cat_id = customObject.optString("parent_cat_id");
					// hongbao_type is read from the outer message, while the other redirect fields
					// come from custom.
					String hongbao_type = messageJson.optString("hongbao_type");

					Intent toMainIntent = new Intent(this, MainActivity.class);
					// CLEAR_TOP brings an existing MainActivity forward and removes activities
					// above it, and NEW_TASK allows the start from this notification entry.
					toMainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// Both launch paths set key_push_main to 2. Only this one adds redirect
					// extras, and optString gives an empty string for any field missing from
					// custom.
					toMainIntent.putExtra("key_push_main", 2);
					toMainIntent.putExtra("type", redirect_type);
					toMainIntent.putExtra("data", linkUrl);
					toMainIntent.putExtra("name", name);
					toMainIntent.putExtra("parent_id", parent_cat_id);
					toMainIntent.putExtra("img", img);
					toMainIntent.putExtra("hongbao_type", hongbao_type);
					startActivity(toMainIntent);
					this.finish();
				} else {
					enterMain();
					LogUtils.v("MipushTestActivity === enterApp");
				}
			} else {
				enterMain();
				LogUtils.v("MipushTestActivity === enterApp");
			}

		} catch (JSONException e) {
			LogUtils.v("MipushTestActivity ---- jsonerror");
			enterMain();
		} catch (Throwable throwable) {
			throw throwable;
		}

	}

	private void enterMain(){
		Intent toMain = new Intent(this, MainActivity.class);
		toMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		toMain.putExtra("key_push_main", 2);
		startActivity(toMain);
		finish();
	}
}
