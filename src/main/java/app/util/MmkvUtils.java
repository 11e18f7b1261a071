/*
 * Static key-value helpers in two separate stores. Every getter, putter, containsKey and removeKey
 * works on MMKV's default instance, whether or not it takes Context and db_name. clearPrefs and
 * initPrefs instead open Android SharedPreferences files and keep the last one in a shared static
 * field. Clearing one store leaves the other's data in place.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

/**
 * Every MMKV-backed method ignores its Context and db_name arguments. They all read and write the
 * single store returned by MMKV.defaultMMKV(), so the same key under different db_name values collides.
 */
public class MmkvUtils {
	/**
	 * Reassigned by both clearPrefs and initPrefs, so it holds whichever SharedPreferences file
	 * was opened last; it stays null until one of them runs.
	 */
	public static SharedPreferences sharedPreferences 	= null;
	public static final String CONFIG_DB_NAME = "config_db";


	/**
	 * Wipes every key in the default MMKV store that all getters and putters here use, but leaves
	 * SharedPreferences files untouched.
	 */
	public static void clearAll2(){
		MMKV.defaultMMKV().clearAll();
	}

	public static void clearPrefs(Context context, String db_name) {
		sharedPreferences = context.getSharedPreferences(db_name, Context.MODE_PRIVATE);
		// commit writes synchronously and its success flag is discarded; only the named
		// SharedPreferences file is cleared, not any MMKV data.
		sharedPreferences.edit().clear().commit();
	}

	public static boolean containsKey(Context context, String key, String db_name){
		return MMKV.defaultMMKV().containsKey(key);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue, String db_name) {
		// Each getter returns its defValue when the key is missing, so a stored value equal to the
		// default looks the same as an absent key; containsKey tells them apart.
		return MMKV.defaultMMKV().decodeBool(key, defValue);
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return MMKV.defaultMMKV().decodeBool(key, defValue);
	}

	public static float getFloat(Context context, String key, float defValue, String db_name) {
		return MMKV.defaultMMKV().decodeFloat(key, defValue);
	}

	public static float getFloat(String key, float defValue) {
		return MMKV.defaultMMKV().decodeFloat(key, defValue);
	}

	public static int getInt(Context context, String key, int defValue, String db_name) {
		return MMKV.defaultMMKV().decodeInt(key, defValue);
	}

	public static int getInt(String key, int defValue) {
		return MMKV.defaultMMKV().decodeInt(key, defValue);
	}

	public static long getLong(Context context, String key, long defValue, String db_name) {
		return MMKV.defaultMMKV().decodeLong(key, defValue);
	}

	public static long getLong(String key, long defValue) {
		return MMKV.defaultMMKV().decodeLong(key, defValue);
	}

	public static SharedPreferences initPrefs(Context context) {
		// Always opens CONFIG_DB_NAME in private mode, whatever db_name other calls pass.
		sharedPreferences = context.getSharedPreferences(CONFIG_DB_NAME, Context.MODE_PRIVATE);
		return sharedPreferences;
	}

	public static String getString(Context context, String key, String defValue, String db_name) {
		return MMKV.defaultMMKV().decodeString(key, defValue);
	}

	public static String getString(String key, String defValue) {
		return MMKV.defaultMMKV().decodeString(key, defValue);
	}

	public static void putBoolean(Context context, String key, boolean val, String db_name) {
		// Each put overwrites any earlier value stored under the same key.
		MMKV.defaultMMKV().encode(key, val);
	}

	public static void putBoolean(String key, boolean val) {
		MMKV.defaultMMKV().encode(key, val);
	}

	public static void putFloat(Context context, String key, float val, String db_name) {
		MMKV.defaultMMKV().encode(key, val);
	}

	public static void putFloat(String key, float val) {
		MMKV.defaultMMKV().encode(key, val);
	}

	public static void putInt(Context context, String key, int val, String db_name) {
		MMKV.defaultMMKV().encode(key, val);
	}

	public static void putInt(String key, int val) {
		MMKV.defaultMMKV().encode(key, val);
	}

	public static void putLong(Context context, String key, long val, String db_name) {
		MMKV.defaultMMKV().encode(key, val);
	}

	public static void putLong(String key, long val) {
		MMKV.defaultMMKV().encode(key, val);
	}

	public static void putString(Context context, String key, String val, String db_name) {
		MMKV.defaultMMKV().encode(key, val);
	}

	public static void putString(String key, String val) {
		MMKV.defaultMMKV().encode(key, val);
	}

	public static void removeKey(Context context, String key, String db_name) {
		MMKV.defaultMMKV().remove(key);
	}

	public static void removeKey(String key) {
		MMKV.defaultMMKV().remove(key);
	}

}
