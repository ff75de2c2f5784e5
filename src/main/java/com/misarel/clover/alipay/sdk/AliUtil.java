package com.misarel.clover.alipay.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.misarel.android.MainActivityHolder;

import java.util.List;

public class AliUtil {
	// app package
	private final static String ALIWORK_PKGNAME = "com.eg.android.AlipayGphone";

	/**
	 * if alipay is installed
	 * 
	 * @return true or false
	 */
	public static boolean isAliAppInstalled() {
		// Uses the application context of the main activity.
		final Context context = MainActivityHolder.ACTIVITY
				.getApplicationContext();
		return isAppInstalled(context, ALIWORK_PKGNAME);
	}

	/**
	 * if the app installed with the supplied packagename
	 * 
	 * @param context
	 *            the context of an Application
	 * @param packagename
	 *            the package name of the app to look for
	 * @return true or false
	 */
	public static boolean isAppInstalled(Context context, String packagename) {
		boolean has_installed = false;
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		final List<PackageInfo> pinfo = packageManager
				.getInstalledPackages(0);// 获取所有已安装程序的包信息
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				// Checks every installed package case-insensitively; a null package list counts as
				// not installed.
				if (pinfo.get(i).packageName.equalsIgnoreCase(packagename)) {
					has_installed = true;
					break;
				}
			}
		}
		return has_installed;
	}
}
