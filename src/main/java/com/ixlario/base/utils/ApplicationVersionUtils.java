/*
 * Reads package names and version names or codes from the installed app or from an APK file, and
 * compares versions. Lookups that read an archive or another package go through
 * runVersionCreateFunction. It calls a VersionGetter again whenever it throws, and returns null
 * after the last failure. The two compare methods first check that both sides share a package
 * name. They then compare version names with compareVersionNames, which splits on dots and
 * compares each part as a number, or as text when a part is not numeric.
 */
package com.ixlario.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

public final class ApplicationVersionUtils {

	private final static String TAG = "VersionUtils";
	/**
	 * With a limit of 4, runVersionCreateFunction makes six attempts, at tryTime 0 through 5. Only
	 * the failure at tryTime 5 gives null.
	 */
	private final static int MAX_TRY_TIMES = 4;

	/**
	 * Each lookup fits this shape, so any exception, including a NullPointerException from a null
	 * PackageInfo, triggers a retry.
	 */
	private static interface VersionGetter {
		String getVersioName(int tryTime) throws Exception;
	}

	/**
	 * If the archive cannot be parsed, getPackageArchiveInfo gives null, reading versionName then
	 * throws, and after six tries the result is null.
	 */
	public static final String getVersionNameOfApkFile(final Context context, final String archiveFilePath) {
		return runVersionCreateFunction(new VersionGetter() {

			@Override
			public String getVersioName(int tryTime) throws Exception {
				PackageManager pm = context.getPackageManager();
				PackageInfo packageInfo = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
				return packageInfo.versionName;
			}
		});
	}

	/**
	 * 获取当前应用程序的版本号
	 * @param context
	 * @return
	 */
	public static final String getVersionName(Context context) {
		// Returns null when the package lookup throws NameNotFoundException.
		String currentVersionName = null;
		try {
			currentVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return currentVersionName;
	}

	public static final int getVersionCode(Context context) {
		// Returns 0 when the package lookup throws NameNotFoundException.
		int currentVersionCode = 0;
		try {
			currentVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return currentVersionCode;
	}

	public static final String getPackageName(Context context) {
		String packageName = null;
		try {
			packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageName;
	}

	/**
	 * 获取指定安装包文件的包名，为空则代表没有该安装包
	 * @param context
	 * @param archiveFilePath
	 * @return
	 */
	public static String getPackageNameOfApkFile(final Context context, final String archiveFilePath) {
		// An unreadable or missing archive ends as null after the retries, which callers treat as
		// "no package".
		return runVersionCreateFunction(new VersionGetter() {

			@Override
			public String getVersioName(int tryTime) throws Exception {
				PackageManager pm = context.getPackageManager();
				PackageInfo packageInfo = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
				return packageInfo.packageName;
			}
		});

	}

	/**
	 * 获取指定包名的版本号
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static String getVersionNameByPackageName(final Context context, final String packageName) {
		return runVersionCreateFunction(new VersionGetter() {

			@Override
			public String getVersioName(int tryTime) throws NameNotFoundException {
				return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).versionName;
			}
		});
	}

	/**
	 * 判断一个应用是否可以被升级
	 * @param context
	 * @param apkFilePath
	 * @return
	 */
	public static boolean compareVersionNameWithApkFile(final Context context, final String apkFilePath) {
		// Returns true only when the APK's package equals this app's package and the installed
		// version name sorts strictly below the APK's version name.
		String firstPackageName = ApplicationVersionUtils.getPackageNameOfApkFile(context, apkFilePath);
		String packageName = ApplicationVersionUtils.getPackageName(context);
		Log.v(TAG, "firstPackageName:" + firstPackageName);
		Log.v(TAG, "packageName:" + packageName);
		if (firstPackageName != null && packageName != null && firstPackageName.equals(packageName)) {
			String currentVersionName = ApplicationVersionUtils.getVersionNameByPackageName(context, packageName);
			Log.v(TAG, "currentVersionName:" + currentVersionName);
			String willInstallVersionName = ApplicationVersionUtils.getVersionNameOfApkFile(context, apkFilePath);
			Log.v(TAG, "willInstallVersionName:" + willInstallVersionName);
			if (currentVersionName != null && willInstallVersionName != null) {
				// Version names are compared part by part, numerically where both parts are
				// numbers.
				if (compareVersionNames(currentVersionName, willInstallVersionName) < 0) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 判断一个应用是否可以被降级
	 * @param context
	 * @param firstApkFilePath
	 * @param secondApkFilePath
	 * @return
	 */
	public static boolean compareVersionNameOfTwoApkFile(final Context context, final String firstApkFilePath, final String secondApkFilePath) {
		// Returns true only when both APKs name the same package and the first APK's version sorts
		// strictly below the second's.
		String firstPackageName = ApplicationVersionUtils.getPackageNameOfApkFile(context, firstApkFilePath);
		String secondPackageName = ApplicationVersionUtils.getPackageNameOfApkFile(context, secondApkFilePath);
		if (firstPackageName != null && secondPackageName != null && firstPackageName.equals(secondPackageName)) {
			String firstVersionName = ApplicationVersionUtils.getVersionNameOfApkFile(context, firstApkFilePath);
			String secondVersionName = ApplicationVersionUtils.getVersionNameOfApkFile(context, secondApkFilePath);
			if (firstVersionName != null && secondVersionName != null) {
				// Part by part, numerically where both parts are numbers; any null or mismatched
				// package gives false.
				if (compareVersionNames(firstVersionName, secondVersionName) < 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Missing parts count as "0", so "1.2" equals "1.2.0". With "1.10" against "1.9", the first
	 * parts are equal and 10 beats 9, so the result is positive. "1.2a" against "1.10" fails to
	 * parse, so the text "2a" is compared with "10", and '2' sorts after '1'.
	 */
	private static int compareVersionNames(String first, String second) {
		String[] a = first.split("\\.");
		String[] b = second.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			String p = i < a.length ? a[i] : "0";
			String q = i < b.length ? b[i] : "0";
			int c;
			try {
				c = Long.valueOf(p).compareTo(Long.valueOf(q));
			} catch (NumberFormatException e) {
				c = p.compareTo(q);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	/**
	 * Retries happen at once, with no pause between attempts. tryTime is passed in, but none of
	 * the getters here read it.
	 */
	private static String runVersionCreateFunction(VersionGetter versionGetter) {
		int tryTime = -1;
		while (true) {
			tryTime++;
			try {
				return versionGetter.getVersioName(tryTime);
			} catch (Exception e) {
				if (tryTime > MAX_TRY_TIMES) {
					return null;
				}
			}
		}
	}
}
