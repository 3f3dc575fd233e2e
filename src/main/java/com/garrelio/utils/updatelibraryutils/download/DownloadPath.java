/*
 * Fixed target path for a downloaded APK in the shared download folder.
 */
package com.garrelio.utils.updatelibraryutils.download;

import java.io.File;

public class DownloadPath {

	// 下载文件存放地址
	public static final String APK_FILE_PATH = "/sdcard/download"
			+ File.separator + "download.apk";

}
