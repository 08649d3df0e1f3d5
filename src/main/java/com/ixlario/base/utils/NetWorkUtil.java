/*
 * Answers network questions for the app and toggles radios. Static helpers report whether the
 * active network is connected, what type it is, and the state of the Wi-Fi and mobile-data
 * switches; mobile data is read and set through reflection on hidden ConnectivityManager methods.
 * BestNetConnection uses getNetType to choose between a direct connection and the system HTTP
 * proxy. The nested WifiUtils keeps one WifiManager and uses it to check and join networks by SSID
 * and to build WifiConfiguration objects. It also forwards RSSI broadcasts to a listener as a 0–4
 * signal icon.
 */
package com.ixlario.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.xj.divineloveparadise.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;

/**
 * 网络操作工具类
 * 
 * 
 */
public class NetWorkUtil {
	/**
	 * Returns true only when an active network exists and its state is CONNECTED; every other
	 * state is just printed, and an exception leaves false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		boolean flag = false;

		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getApplicationContext().getSystemService(
							Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo ni = cm.getActiveNetworkInfo();
				// 判断是否有网络
				if (ni != null) {
					// 判断网络是否是已连接状态
					if (ni.getState() == NetworkInfo.State.CONNECTED) {
						flag = true;
						System.out.println("NetworkInfo.State.CONNECTED");
						// 判断网络是否是正在连接状态
					} else if (ni.getState() == NetworkInfo.State.CONNECTING) {
						System.out.println("NetworkInfo.State.CONNECTING");
					} else if (ni.getState() == NetworkInfo.State.DISCONNECTED) {
						System.out.println("NetworkInfo.State.DISCONNECTED");
					} else if (ni.getState() == NetworkInfo.State.DISCONNECTING) {
						System.out.println("NetworkInfo.State.DISCONNECTING");
					} else if (ni.getState() == NetworkInfo.State.SUSPENDED) {
						System.out.println("NetworkInfo.State.SUSPENDED");
					} else if (ni.getState() == NetworkInfo.State.UNKNOWN) {
						System.out.println("NetworkInfo.State.UNKNOWN");
					}
				} else {
					System.out.println("nInfo == null");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("flag:" + flag);
		return flag;
	}

	/**
	 * 测试是否可以访问网络
	 * 
	 * @return
	 */
	public static boolean isNetworkAvailable() {
		// Makes a blocking HTTP request and reports true only for status 200; any exception,
		// including the one Android throws for network use on the main thread, yields false.
		boolean avaliable = false;
		try {
			URL url = new URL("203.0.113.182");

			int code = 0;
			HttpURLConnection c = (HttpURLConnection) url.openConnection();
			code = c.getResponseCode();
			System.out.println(">>>>>>>>>>>>>>>> " + code + " <<<<<<<<<<<<<<<<<<");
			if (code == 200) {
				avaliable = true;
			} else {
				avaliable = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return avaliable;
	}

	public static boolean getWifiEnabled(Context context) {
		WifiManager mWifiMan = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		// Reports whether the Wi-Fi radio is switched on, not whether it is connected.
		return mWifiMan.isWifiEnabled();

	}

	public static boolean getMobileDataEnabled(Context context) {
		boolean isOpen;
		try {
			ConnectivityManager mConnectivityService = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Reads the hidden getMobileDataEnabled flag by reflection; any exception, including
			// one from unboxing a null result, makes this return false.
			isOpen = (Boolean) ReflectUtil.invokeMethod(mConnectivityService,
					"getMobileDataEnabled", new Class[] {}, new Object[] {});
		} catch (Exception e) {
			isOpen = false;
			e.printStackTrace();
		}
		return isOpen;
	}

	/**
	 * 
	 * @param url
	 * @return 获得最佳的网络连接
	 */
	public static HttpURLConnection BestNetConnection(Context context,
			String url) {
		HttpURLConnection mConnection = null;
		try {
			// Wi-Fi (type 1) opens a direct connection; otherwise the system default proxy is used
			// when one is set. The connection is only created, not connected, and null comes back
			// if creation throws.
			if (NetWorkUtil.getNetType(context) == 1) {
				mConnection = (HttpURLConnection) new URL(url).openConnection();
			} else {
				String proxyHost = Proxy.getDefaultHost();
				if (proxyHost != null) {
					java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP,
							new InetSocketAddress(proxyHost,
									Proxy.getDefaultPort()));
					mConnection = (HttpURLConnection) new URL(url)
							.openConnection(proxy);
				} else {
					mConnection = (HttpURLConnection) new URL(url)
							.openConnection();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mConnection;
	}

	/**
	 * @return -1 unknown type, 1 wifi, 2 mobile
	 */
	public static int getNetType(Context context) {
		int netType = -1;
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getApplicationContext().getSystemService(
							Context.CONNECTIVITY_SERVICE);
			// 判断是否有网络
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			// No active network, or a type name other than wifi or mobile (compared ignoring
			// case), leaves -1; e.g. "WIFI" gives 1, "ETHERNET" gives -1.
			if (activeNetwork != null) { // connected to the internet
				String type = activeNetwork.getTypeName();
				if ("wifi".equalsIgnoreCase(type)) {
					netType = 1;
				} else if ("mobile".equalsIgnoreCase(type)) {
					netType = 2;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return netType;
	}

	/**
	 * 设置wifi状态
	 * 
	 * @param context
	 * @param enabled
	 */
	public static void setWifiNetState(Context context, boolean enabled) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		// Calls setWifiEnabled only when the current state differs from the one requested.
		if (enabled) {

			if (!wifiManager.isWifiEnabled()) {
				wifiManager.setWifiEnabled(true);
			}
		} else {
			if (wifiManager.isWifiEnabled()) {
				wifiManager.setWifiEnabled(false);
			}
		}
	}

	/**
	 * 设置MOBILE数据网络状态
	 * 
	 * @param context
	 * @param enabled
	 */
	public static void setMobileNetworkState(Context context, boolean enabled) {

		try {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Goes through this class's invokeMethod, which prints and swallows reflection
			// failures, so a failed toggle is not reported to the caller.
			if (enabled) {
				invokeMethod(mConnectivityManager,
						"setMobileDataEnabled", new Class[] { boolean.class },
						new Object[] { true });

			} else {
				invokeMethod(mConnectivityManager,
						"setMobileDataEnabled", new Class[] { boolean.class },
						new Object[] { false });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 反射执行方法 */
	public static Object invokeMethod(Object owner, String methodName,
			Class<?>[] types, Object[] values) {
		try {
			// getDeclaredMethod searches only the runtime class's own methods, not inherited ones,
			// and setAccessible opens non-public ones. Null is returned both for a void method and
			// after any of the four caught failures; other exceptions propagate.
			Method method = owner.getClass().getDeclaredMethod(methodName,
					types);
			method.setAccessible(true);
			return method.invoke(owner, values);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * For wifi management
	 * 
	 * 
	 */
	public static class WifiUtils {
		private static final String LOG_TAG = WifiUtils.class.getSimpleName();
		private static final boolean DEBUG = true;
		/**
		 * Auth type codes accepted by generateWifiConfiguration; any other value yields a config
		 * with only the SSID set.
		 */
		public static final int WIFICIPHER_WEP = 2;
		public static final int WIFICIPHER_WPA = 3;
		public static final int WIFICIPHER_NOPASS = 1;
		private Context m_Context;
		private WifiManager m_WifiManager;
		
		/**信号强度从0到4**/
		private final int[] QS_WIFI_SIGNAL_LENGTH = {
				R.drawable.ic_qs_wifi_0,
				R.drawable.ic_qs_wifi_1,
				R.drawable.ic_qs_wifi_2,
				R.drawable.ic_qs_wifi_3,
				R.drawable.ic_qs_wifi_4
		};

		public WifiUtils(Context context) {
			m_Context = context;
			m_WifiManager = (WifiManager) m_Context
					.getSystemService(Context.WIFI_SERVICE);
		}

		public WifiManager getWifiManager() {
			return m_WifiManager;
		}

		public void setWifiOn() {
			m_WifiManager.setWifiEnabled(true);
		}

		public String getMacAddress() {
			return m_WifiManager.getConnectionInfo().getMacAddress();
		}

		public void simpleConnectToSpecifiedSSID() {
			// Joins a fixed network with a fixed passphrase through connectToSpecifiedSSID, so any
			// new config is built as WPA.
			connectToSpecifiedSSID("ExampleNet-home", "YOUR_WIFI_PASSWORD");
		}

		/**
		 * Always returns null; getWifiConfiguration() is the method that returns the saved
		 * networks.
		 */
		public List<WifiConfiguration> getConfigurations() {
			return null;
		}

		public boolean isConnected(Context context, ScanResult result) {
			WifiInfo info = getConnectedWifiInfo();
			String ssid = info.getSSID();
			// getSSID() wraps UTF-8 names in double quotes, so the scan SSID is quoted before the
			// exact comparison, e.g. Home matches "Home".
			return ("\"" + result.SSID + "\"").equals(ssid);
		}

		public boolean isConnected2(Context context, ScanResult result) {
			WifiInfo info = getConnectedWifiInfo();
			String ssid = info.getSSID();
			String resultSSID = result.SSID;
			if (ssid == null) {
				return false;
			} else {
				// A substring test, looser than isConnected: scan SSID Home also matches a
				// connection to "Home5G".
				return ssid.contains(resultSSID);
			}
		}

		public boolean isSameSSID(String ssid, ScanResult result) {
			// Compares the raw scan SSID with no quotes added, so callers must pass the unquoted
			// name.
			if (result.SSID.equals(ssid)) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Judge whether the wifiInfo have the same SSID
		 * 
		 * @param ssid
		 * @param info
		 * @return
		 */
		public boolean isSameSSID(String ssid, WifiInfo info) {
			String id = info.getSSID();
			// Quotes ssid to match the quoted form that WifiInfo.getSSID returns.
			return ("\"" + ssid + "\"").equals(id);
		}

		/**
		 * Connect to specified SSID
		 * 
		 * @param ssid
		 * @param pwd
		 */
		public void connectToSpecifiedSSID(String ssid, String pwd) {
			// Turns Wi-Fi on first if it is off; nothing more happens when the device is already
			// connected to ssid.
			if (!m_WifiManager.isWifiEnabled()) {
				m_WifiManager.setWifiEnabled(true);
			}
			// check the status
			if (isConnectedWith(ssid)) {
				debug("The ssid is connected now");
			} else {
				WifiConfiguration config = getWifiConfiguration(ssid);
				if (config != null) {
					// exist
					debug("The configuration is exist now");
					// enableNetwork with true disables every other saved network, and the
					// disconnect/reconnect pair makes the device switch to this one.
					m_WifiManager.disconnect();
					m_WifiManager.enableNetwork(config.networkId, true);
					m_WifiManager.reconnect();
				} else {// need generate the config
					// No saved entry exists, so a WPA config is built and added; the id logged is
					// -1 if addNetwork rejects it.
					WifiConfiguration newConfig = generateWifiConfiguration(
							ssid, pwd, WIFICIPHER_WPA);
					int networkId = m_WifiManager.addNetwork(newConfig);
					debug("Try to generate new wifi configuration, and the networkId is "
							+ networkId);
					m_WifiManager.disconnect();
					m_WifiManager.enableNetwork(networkId, true);
					m_WifiManager.reconnect();
				}
			}
		}

		public void debugConfiguration() {
			List<WifiConfiguration> configuretions = getWifiConfiguration();
			if (configuretions == null) {
				return;
			}
			boolean isEnterprise = false;
			int sdkInt = android.os.Build.VERSION.SDK_INT;
			// WifiConfiguration.enterpriseConfig exists only from API 18 (JELLY_BEAN_MR2), so it
			// is read only on those versions.
			if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				isEnterprise = true;
			}
			for (WifiConfiguration conf : configuretions) {
				String enterpriceStr = "";
				if (isEnterprise) {
					enterpriceStr = " enterpriseConfig:" + conf.enterpriseConfig.toString();
				}

				String info = "BSSID:" + conf.BSSID + " preSharedKey:"
						+ conf.preSharedKey + " SSID:" + conf.SSID
						+ " allowedAuthAlgoriths:"
						+ conf.allowedAuthAlgorithms.toString()
						+ " allowedGroupCiphers:"
						+ conf.allowedGroupCiphers.toString()
						+ " allowedKeyManagement:"
						+ conf.allowedKeyManagement.toString()
						+ " allowedPairwiseCiphers:"
						+ conf.allowedPairwiseCiphers.toString()
						+ " allowedProtocols:"
						+ conf.allowedProtocols.toString() + enterpriceStr
						+ " hiddenSSID:" + conf.hiddenSSID + " networkId:"
						+ conf.networkId + " priority:" + conf.priority
						+ " status:" + conf.status + " wepTxKeyIndex:"
						+ conf.wepTxKeyIndex + " wepKeys:"
						+ arrayToStr(conf.wepKeys);
				debug(info);
			}
		}

		public void debugConnections() {
			WifiInfo info = getConnectedWifiInfo();
			debug(" info:" + info.toString());
		}

		/**
		 * A null connection info counts as not connected.
		 */
		public boolean isConnectedWith(String ssid) {
			WifiInfo info = getConnectedWifiInfo();
			if (info == null) {
				return false;
			}
			return isSameSSID(ssid, info);
		}

		/**
		 * Get the rssi value ,if not connected ,return -100 as a default value
		 * 
		 * @param info
		 * @return
		 */
		public int getRssi(WifiInfo info) {
			if (info != null) {
				return info.getRssi();
			}
			return -100;
		}

		/**
		 * Get connected wifi ssid
		 * 
		 * @return
		 */
		public String getSSID() {
			return getSSID(getConnectedWifiInfo());
		}

		/**
		 * Get the ssid wrapped in '"'
		 * 
		 * @param info
		 *            WifiInfo
		 * @return
		 */
		public String getSSID(WifiInfo info) {
			if (info != null) {
				return info.getSSID();
			}
			return null;
		}

		/**
		 * Get the connected wifi info
		 * 
		 * @return
		 */
		public WifiInfo getConnectedWifiInfo() {
			return m_WifiManager.getConnectionInfo();
		}

		public List<WifiConfiguration> getWifiConfiguration() {
			return m_WifiManager.getConfiguredNetworks();
		}

		/**
		 * Generate new config
		 * 
		 * @param ssid
		 * @param pwd
		 * @param authType
		 * @return
		 */
		public WifiConfiguration generateWifiConfiguration(String ssid,
				String pwd, int authType) {
			// Starts from empty rule sets, quotes the SSID, and first removes any saved network
			// with the same SSID so the new config does not duplicate it. For example, ssid Home
			// with WIFICIPHER_WPA and pwd pass1234 gives SSID "Home", preSharedKey "pass1234",
			// WPA_PSK key management and TKIP plus CCMP ciphers.
			WifiConfiguration config = new WifiConfiguration();

			config.allowedAuthAlgorithms.clear();
			config.allowedGroupCiphers.clear();
			config.allowedKeyManagement.clear();
			config.allowedPairwiseCiphers.clear();
			config.allowedProtocols.clear();

			config.SSID = "\"" + ssid + "\"";
			WifiConfiguration existConfig = getWifiConfiguration(ssid);
			if (existConfig != null) {
				// Removing here means a call for an already saved SSID drops that entry even if
				// the returned config is never added.
				m_WifiManager.removeNetwork(existConfig.networkId);
			}

			if (authType == WIFICIPHER_NOPASS) { // WIFICIPHER_NOPASS
				// Open network: no key management and an empty WEP key in slot 0.
				config.wepKeys[0] = "";
				config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
				config.wepTxKeyIndex = 0;
			} else if (authType == WIFICIPHER_WEP) { // WIFICIPHER_WEP
				config.hiddenSSID = true;
				// Quoting the WEP key makes the platform treat it as an ASCII key rather than hex
				// digits; shared-key auth is selected.
				config.wepKeys[0] = "\"" + pwd + "\"";
				config.allowedAuthAlgorithms
						.set(WifiConfiguration.AuthAlgorithm.SHARED);
				config.allowedGroupCiphers
						.set(WifiConfiguration.GroupCipher.CCMP);
				config.allowedGroupCiphers
						.set(WifiConfiguration.GroupCipher.TKIP);
				config.allowedGroupCiphers
						.set(WifiConfiguration.GroupCipher.WEP40);
				config.allowedGroupCiphers
						.set(WifiConfiguration.GroupCipher.WEP104);
				config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
				config.wepTxKeyIndex = 0;
			} else if (authType == WIFICIPHER_WPA) {
				// A quoted preSharedKey is read as an ASCII passphrase; an unquoted one would be
				// taken as a 64-hex-digit raw key.
				config.preSharedKey = "\"" + pwd + "\"";
				// hiddenSSID makes the device probe for the SSID by name, so it is found even when
				// the access point does not broadcast it.
				config.hiddenSSID = true;
				config.allowedAuthAlgorithms
						.set(WifiConfiguration.AuthAlgorithm.OPEN);
				config.allowedGroupCiphers
						.set(WifiConfiguration.GroupCipher.TKIP);
				config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
				config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);

				config.allowedGroupCiphers
						.set(WifiConfiguration.GroupCipher.CCMP);
				config.allowedPairwiseCiphers
						.set(WifiConfiguration.PairwiseCipher.CCMP);

				config.status = WifiConfiguration.Status.ENABLED;
			}
			return config;
		}

		private String arrayToStr(String[] strs) {
			String result = "";
			for (int i = 0, len = strs.length; i < len; i++) {
				// Each element gets a " - " prefix, null included: {"a", null} gives " - a -
				// null".
				result += " - " + strs[i];
			}
			return result;
		}

		private void debug(String msg) {
			if (DEBUG) {
				// DEBUG is a constant true, so every debug message goes to logcat at verbose
				// level.
				android.util.Log.v(LOG_TAG, msg);
			}
		}

		/**
		 * Is wifi enable
		 * 
		 * @return
		 */
		public boolean isWifiEnable() {
			return m_WifiManager.isWifiEnabled();
		}

		/**
		 * Find the saved configuration whose SSID equals "\"" + ssid + "\""
		 * 
		 * @param ssid
		 * @return
		 */
		public WifiConfiguration getWifiConfiguration(String ssid) {
			List<WifiConfiguration> configurations = getWifiConfiguration();
			if (configurations == null) {
				return null;
			}
			for (WifiConfiguration conf : configurations) {
				// Saved SSIDs are stored quoted, so the argument is quoted too; the first match
				// wins.
				if (conf.SSID.equals("\"" + ssid + "\"")) {
					return conf;
				}
			}
			return null;
		}

		private boolean isConfigured(String ssid) {
			return getWifiConfiguration(ssid) != null;
		}

		/** 监听wifi信号强度变化的回调方法 */
		private WifiSignalChangeListener wifiSignalChangeListener;
		/** wifi状态改变的接收器 */
		private RssiChangeReceiver receiver;

		/**
		 * 注册监听wifi信号强度变化的回调方法
		 * 
		 * @param listener
		 */
		public void registerWifiSignalChangeListener(
				WifiSignalChangeListener listener) {
			this.wifiSignalChangeListener = listener;
			// Each call replaces the listener and registers a new receiver for RSSI changes on
			// m_Context; unregisterWifiSignalChangeListener undoes this.
			receiver = new RssiChangeReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
			m_Context.registerReceiver(receiver, filter);
		}

		/** 解除已注册的监听wifi信号强度变化的回调方法 */
		public void unregisterWifiSignalChangeListener() {
			// The listener is cleared before unregistering, and onReceive checks it for null, so a
			// broadcast arriving in between is dropped.
			wifiSignalChangeListener = null;
			if (receiver != null) {
				m_Context.unregisterReceiver(receiver);
			}
		}
		
		/**获取信号强度从0到4的资源id**/
		public int getSignalResId(int rssi){
			// calculateSignalLevel with 5 levels returns 0 to 4, which is used directly as the
			// index into QS_WIFI_SIGNAL_LENGTH, so that array must keep five entries; e.g. -200
			// gives 0 and -50 gives 4.
			int level = WifiManager.calculateSignalLevel(rssi, 5);
			return QS_WIFI_SIGNAL_LENGTH[level];
		}

		/**
		 * wifi信号强度变化的接收器
		 * 
		 */
		private class RssiChangeReceiver extends BroadcastReceiver {

			@Override
			public void onReceive(Context context, Intent intent) {

				// The SSID comes from the current connection, not from the broadcast.
				final WifiInfo wfInfo = getConnectedWifiInfo();
				final String ssid = getSSID(wfInfo);
				
				// A missing extra falls back to -200, which maps to the level-0 icon.
				int rssi = intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, -200);
				int resId = getSignalResId(rssi);
				if(wifiSignalChangeListener != null){
					wifiSignalChangeListener.updateSignal(
							ssid,resId);
				}
			}
		}

		/** 监听wifi信号强度变化的回调方法接口 */
		public interface WifiSignalChangeListener {
			/**
			 * Receives the SSID as WifiInfo reports it, possibly null, and the drawable id for the
			 * current level.
			 */
			public void updateSignal(String ssid, int resId);
		}
	}
}
