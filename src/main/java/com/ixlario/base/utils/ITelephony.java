/*
 * Reaches the phone's hidden telephony binder through reflection to answer or end calls. The
 * constructor or the getITelephony factory invokes TelephonyManager's private getITelephony once
 * and keeps the result in mData. answerRingingCall and endCall look up a method of that name on
 * mData and invoke it. endCallTwoCd instead fetches a per-SIM binder through mContext on each
 * call.
 */
package com.ixlario.base.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class ITelephony {
	private Context mContext;

	private TelephonyManager telMgr;

	private Method getITelephonyMethod;

	private Object mData;

	public ITelephony(Context pContext) {
		mContext = pContext;
		try {
			telMgr = (TelephonyManager) mContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			getITelephonyMethod = TelephonyManager.class.getDeclaredMethod(
					"getITelephony", (Class[]) null);
			getITelephonyMethod.setAccessible(true);
			// If any step fails, mData stays null and the two call methods do nothing.
			mData = getITelephonyMethod.invoke(telMgr);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void answerRingingCall() {
		if (mData != null) {
			try {
				mData.getClass()
						.getDeclaredMethod("answerRingingCall", (Class[]) null)
						.invoke(mData, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void endCall() {
		if (mData != null) {
			try {
				mData.getClass()
						.getDeclaredMethod("endCall", (Class[]) null)
						.invoke(mData, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private ITelephony() {
	}

	/**
	 * Looks up getITelephony on the manager's runtime class and lets failures reach the caller;
	 * mContext stays null on this wrapper.
	 */
	public static ITelephony getITelephony(TelephonyManager telMgr)
			throws Exception {
		Method getITelephonyMethod = telMgr.getClass().getDeclaredMethod(
				"getITelephony");
		getITelephonyMethod.setAccessible(true);
		ITelephony wrapper = new ITelephony();
		wrapper.telMgr = telMgr;
		wrapper.getITelephonyMethod = getITelephonyMethod;
		wrapper.mData = getITelephonyMethod.invoke(telMgr);
		return wrapper;
	}

	// Ends the call on both SIM slots of a dual-SIM device
	public void endCallTwoCd() {
		try {
			TelephonyManager telephonyManager = (TelephonyManager)
                       mContext.getSystemService(Context.TELEPHONY_SERVICE);

			Method m1 = telephonyManager.getClass().getDeclaredMethod("getITelephonyMSim");
			m1.setAccessible(true);
			Object iTelephony = m1.invoke(telephonyManager);

			// If the first invoke throws, the second is skipped.
			m1 = iTelephony.getClass().getMethod("endCall", int.class);
			m1.invoke(iTelephony, 1);
			m1.invoke(iTelephony, 0);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
