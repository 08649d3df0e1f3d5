/*
 * Gathers memory and storage figures and stops background apps, through one shared instance that
 * keeps the Context given first. cleanMemory walks the running processes and restarts the packages
 * of the less important ones. The memory getters report whole megabytes, from ActivityManager or
 * /proc/meminfo, while the storage getters report bytes from StatFs. getInstallMemoryAppInfoList
 * narrows installed packages to user-installed ones other than this app.
 */
package com.ixlario.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述：内存处理工具类
 * 
 */
public class MemoryUtil {
	private static MemoryUtil memoryUtil = null;
	private Context mLauncher = null;

	private MemoryUtil(Context mLauncher) {
		this.mLauncher = mLauncher;
	}

	/**
	 * Lazily creates the single instance; the Context passed on any later call is ignored.
	 */
	public static MemoryUtil getInstantce(Context mLauncher) {
		if (memoryUtil == null) {
			memoryUtil = new MemoryUtil(mLauncher);
		}
		return memoryUtil;
	}

	/**
	 * 清理内存
	 */
	public void cleanMemory() {
		// 获取当前系统处于运行状态的进程的信息
		ActivityManager activityManager = (ActivityManager) mLauncher
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> procList = activityManager
				.getRunningAppProcesses();
		if (procList != null) {
			for (int i = 0; i < procList.size(); i++) {
				ActivityManager.RunningAppProcessInfo procInfo = procList
						.get(i);
				String[] pkgNameList = procInfo.pkgList;
				// Despite its name, pid holds the importance rank; values above 300, the service
				// level, mean background, cached or empty processes, and every package of such a
				// process is restarted.
				int pid = procInfo.importance;
				if (pid > 300) {
					for (int j = 0; j < pkgNameList.length; j++) {
						activityManager.restartPackage(pkgNameList[j]);

					}
				}
			}
		}
	}

	/**
	 * 获得系统剩余内存
	 * 
	 * @param context
	 * @return
	 */
	public long getAvailMemory(Context context) {
		// 获取android当前可用内存
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
		// Converts bytes to whole megabytes by integer division, e.g. 1,610,612,736 bytes gives
		// 1536.
		return memoryInfo.availMem / (1024 * 1024);
	}

	/**
	 * 获得系统总内存
	 * 
	 * @param context
	 * @return
	 */
	public long getTotalMemory(Context context) {
		long totalMemorySize = 0;
		String dir = "/proc/meminfo";
		try {
			FileReader fr = new FileReader(dir);
			BufferedReader br = new BufferedReader(fr, 8192);
			String memoryLine = br.readLine();
			// The first line reads like "MemTotal: 2048000 kB". Splitting on whitespace puts the
			// kB figure at index 1, which times 1024 is 2,097,152,000 bytes, returned as 2000 MB.
			// An IOException leaves the result at 0.
			String[] memMeminfoInfoArr = memoryLine.split("\\s+");
			totalMemorySize = Integer.valueOf(memMeminfoInfoArr[1]).intValue() * 1024L;
			br.close();
		} catch (IOException e) {
		}
		return totalMemorySize / (1024 * 1024);
	}

	/**
	 * 获取非系统安装的应用的包名列表
	 * 
	 * @param context
	 * @return
	 */
	public List<String> getInstallMemoryAppInfoList(Context context) {
		PackageManager pm = context.getPackageManager();
		List<ApplicationInfo> packApps = pm
				.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		List<String> packNameList = new ArrayList<String>();
		// A package is kept only if it is not this app, lacks FLAG_SYSTEM, and either lives under
		// /data/app/, has no publicSourceDir or has a blank name.
		for (ApplicationInfo info : packApps) {
			if (context.getPackageName().equals(info.packageName)) {
				continue;
			}
			// 过滤系统级应用
			if ((info.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
				continue;
			}
			String sourceDir = info.sourceDir;
			if (sourceDir.startsWith("/data/app/")
					|| null == info.publicSourceDir
					|| info.packageName.trim().equals("")
					|| null == info.packageName) {
				packNameList.add(info.packageName);
				continue;
			} else {
				continue;
			}
		}
		return packNameList;
	}

	/** 获取SDCard剩余存储空间 */
	public long getFreeSpaceOnSDCard() {
		StatFs statFs = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		// Both factors are cast to long before multiplying, since e.g. 1,000,000 blocks of 4096
		// bytes is 4,096,000,000, past the int range.
		long nSDFreeSize = (long) statFs.getAvailableBlocks()
				* (long) statFs.getBlockSize();
		return nSDFreeSize;
	}

	/** 获取手机内部剩余存储空间 */
	public long getFreeSpaceOnMemory() {
		StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
		long nFreeSize = (long) statFs.getAvailableBlocks()
				* (long) statFs.getBlockSize();
		return nFreeSize;
	}
}
