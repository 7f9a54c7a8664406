package com.selverix.config;

/**
 * APP 版本号
 */
public class AppVersions {

	/**
	 * Version names are plain strings, and since the fields are not final they can be reassigned.
	 */
	public static String VERSION_1_3_0 = "1.3.0";

	public static String VERSION_1_3_3 = "1.3.3";

	public static String VERSION_1_4_0 = "1.4.0";

	/**
	 * 当前版本号, 请求中作为 appVersion 发送
	 */
	public static String APP_VERSION = "1.4.0";
	
}
