/*
 * Wraps the purchase SDK behind ManagerParent. SetAppInfo gets the SDK singleton, sets the app ID
 * and key, then initializes the SDK with an IAPListener bound to this manager, and that listener
 * later sets isInitSuccess. Until init has reported success, Pay shows a toast instead of paying;
 * otherwise it places the order with the same listener. Pause and resume are forwarded to
 * MobileAgent.
 */
package com.cmcc.mm;

import android.content.Context;

import com.chinaMobile.MobileAgent;
import com.qmzj.parent.ManagerParent;

import mm.purchasesdk.Purchase;

import yys.qmzj.tools.ConstTools;
import yys.qmzj.tools.ConstValue;

public class ManagerCMCC_MM implements ManagerParent {

	private Context con = null;
	private Purchase purchase = null;
	private IAPListener mListener = null;
	/**
	 * Written only by IAPListener.onInitFinish, and only when its code is 100.
	 */
	public boolean isInitSuccess = false;
	
	public ManagerCMCC_MM(Context con) {
		this.con = con;
		mListener = new IAPListener(this);
	}
	
	@Override
	public void SetAppInfo(String appID, String appKey) {
		try {
			purchase = Purchase.getInstance();
		}catch (Exception e) {e.printStackTrace();} 
		try {
			purchase.setAppInfo(appID, appKey, 1);
		} catch (Exception e) {e.printStackTrace();}
		// Init has to follow setAppInfo, since it uses the purchase object fetched above.
		InitSDK();
	}
	
	private void InitSDK() {
		try {
			purchase.init(con, mListener);
		} catch (Exception e) {e.printStackTrace();}
	}
	
	private void WaitForInitOver() {
		new Thread() {
			public void run() {
				int time = 0;
				while (true) {
					if (mListener.isInitOver) {
						break;
					}
					++time;
					ConstTools.cout("wait time = " + time);
					try {Thread.sleep(2);} catch (Exception e) {}
					// Gives up after 5000 polls of at least 2 ms each, so about 10 s or more.
					if (time == 5000) {
						break;
					}
				}
			};
		}.start();
	}
	
	@Override
	public void Pay(String mPaycode, String payDes) {
		if (!mListener.isInitOver) {
			WaitForInitOver();
		}
		if (!isInitSuccess) {
			ConstTools.ForceShowMessage(ConstValue.Message_Pay_Init);
			return;
		}
		try {
			purchase.order(con, mPaycode, mListener);
		} catch (Exception e) {e.printStackTrace();}
	}

	@Override
	public void OnMoreGame(Context con) {}

	@Override
	public void OnPause(Context con) {
		MobileAgent.onPause(con);
	}

	@Override
	public void OnResume(Context con) {
		MobileAgent.onResume(con);
	}

	@Override
	public void OnExit(Context con) {}
	
	
}
