/*
 * Parses an update-check JSON reply into an UpdateInfo. The public parse unwraps an optional
 * result object and hands it to the private parse. That parse fills the install flags, content,
 * download URL, md5 and size only when hasUpdate is true.
 */
package com.xg.shopmall.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateInfo {

    /**
     * Set only through their setters; parse never fills status, title or version.
     */
    private int status;
    private String content;//	string	更新信息
    private String title;//	string
    private String url;//	string	新版本下载地址
    private int version;//	int

    /**
     * These defaults stand when the reply reports no update: no silent or forced install,
     * auto-install on, ignorable, md5 "app" and size 0.
     */
    public boolean hasUpdate = false;
    public boolean isSilent = false;
    public boolean isAutoInstall = true;
    public boolean isIgnorable = true;
    public String versionName;
    public int maxTimes = 0;
    public long size;
    public String md5 = "app";
    public boolean isForce = false;

    /**
     * Malformed text makes the JSONObject constructor throw JSONException; a reply without a
     * result key is read at its top level.
     */
    public static UpdateInfo parse(String jsonData) throws JSONException {
        JSONObject json = new JSONObject(jsonData);

        if (json.has("result")) {
            json = json.getJSONObject("result");
        }
        return UpdateInfo.parse(json);
    }

    private static UpdateInfo parse(JSONObject json) {
        UpdateInfo info = new UpdateInfo();

        if (json != null) {
            info.hasUpdate = json.optBoolean("hasUpdate", false);
            if (info.hasUpdate) {
                info.isSilent = json.optBoolean("isSilent", false);
                info.isForce = json.optBoolean("isForce", false);
                // Auto-install defaults to the opposite of isSilent: with isSilent true and no
                // isAutoInstall key, isAutoInstall becomes false.
                info.isAutoInstall = json.optBoolean("isAutoInstall", !info.isSilent);
                info.isIgnorable = json.optBoolean("isIgnorable", true);
                info.content = json.optString("content");
                info.url = json.optString("url");
                info.md5 = json.optString("md5");
                info.size = json.optLong("size", 0);
            }
        }

        return info;
    }
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
