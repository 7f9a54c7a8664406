package com.selverix.config;

/**
 * Each value is a single directory name with no path separator.
 */
public class CacheDirs {
	
	/**
	 * 图片 缓存目录 image
	 */
	public static String IMAGE_DIR = "image";
	
	/**
	 * 日志 缓存目录 log
	 */
	public static String LOG_DIR = "log";
	
	/**
	 * 杂七杂八的 缓存目录 cache
	 */
	public static String CACHE_DIR = "cache";
	
	/**
	 * APK安装包 缓存目录 install
	 */
	public static String INSTALL_DIR = "install";
}
