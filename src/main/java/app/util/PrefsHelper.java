/*
 * Wrappers over SharedPreferences opened in private mode, nearly all on the "config" file, plus a
 * scheme that stores a string list as one count entry and one entry per index. Writes use apply(),
 * so they reach memory at once and disk later.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.xg.shopmall.app.ShopmallApplication;

import java.util.ArrayList;
import java.util.List;

public class PrefsHelper {
  public static final String CONFIG_FILE = "config";

  public static SharedPreferences getPrefs(String config_file) {
    return ShopmallApplication.getInstance().getSharedPreferences(config_file, Context.MODE_PRIVATE);
  }

  /**
   * def is unboxed for the platform call, so a null default throws; getFloat2 behaves the same
   * way.
   */
  public static boolean getBoolean2(String key, Boolean def) {
    return getPrefs(CONFIG_FILE).getBoolean(key, def);
  }

  public static float getFloat2(String key, Float def){
    return getPrefs(CONFIG_FILE).getFloat(key, def);
  }

  public static int getInt2(String key, int def){
    return getPrefs(CONFIG_FILE).getInt(key, def);
  }

  public static long getLong2(String key, long def){
    return getPrefs(CONFIG_FILE).getLong(key, def);
  }

  public static String getString2(String key, String def) {
    return getPrefs(CONFIG_FILE).getString(key, def);
  }

  public static void putBoolean2(String key, Boolean value) {
    getPrefs(CONFIG_FILE).edit().putBoolean(key, value).apply();
  }

  /**
   * Unlike the other writers, this one takes the file name from the caller.
   */
  public static void putFloat2(String config_file, String key, float value){
    getPrefs(config_file).edit().putFloat(key, value).apply();
  }

  public static void putInt2(String key, int value){
    getPrefs(CONFIG_FILE).edit().putInt(key, value).apply();
  }

  public static void putLong2(String key, long value){
    getPrefs(CONFIG_FILE).edit().putLong(key, value).apply();
  }

  public static void putString2(String key, String value) {
    getPrefs(CONFIG_FILE).edit().putString(key, value).apply();
  }

  public static void remove2(String key) {
    getPrefs(CONFIG_FILE).edit().remove(key).apply();
  }

  /**
   * For key "hist" and ["a","b"] this stores "histsize" = 2, "hist0" = "a" and "hist1" = "b". Old
   * entries are removed first so a shorter list leaves no stale indices; a null list changes
   * nothing.
   */
  public static void putStringList(String key, List<String> list){
    if(list==null){
      return;
    }
    removeStringList(key);
    int size = list.size();
    putInt2(key + "size", size);
    for(int i=0;i<size;i++){
      putString2(key+i, list.get(i));
    }
  }

  public static List<String> getStringList(String key){
    List<String> list = new ArrayList<>();
    int size = getInt2(key+"size", 0);
    for(int i=0;i<size;i++){
      // A missing index entry is added as null, so the list length always equals the stored count.
      String s = getString2(key + i, null);
      list.add(s);
    }
    return list;
  }

  public static void removeStringList(String key){
    int size = getInt2(key + "size", 0);
    if(size==0){
      return;
    }
    remove2(key+"size");
    for(int i=0;i<size;i++){
      remove2(key+i);
    }
  }
}
