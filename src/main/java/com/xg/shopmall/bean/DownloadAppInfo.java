/*
 * Holds one app download's ids and names; free() clears the three strings but leaves the numeric
 * ids and notify_id as they were.
 */
package com.xg.shopmall.bean;

public class DownloadAppInfo {

	public long id = 0;

	public String file_name;//文件名

	public String app_url;//下载链接

	public String appname;//app显示名称

	public long app_id;

	public int notify_id;

	public void free() {
		file_name = null;
		app_url = null;
		appname = null;
	}
}
