/*
 * Puts the Utils.pay billing call behind the ManagerParent interface: Pay runs Utils.pay on the UI
 * thread of the Activity given at construction, with one shared UnipayListener taking each result.
 * The other interface methods have empty bodies.
 */
package com.talrevio.wostore;

import android.app.Activity;
import android.content.Context;

import com.qmzj.parent.ManagerParent;
import com.unicom.dcLoader.Utils;

public class MangerCUCC_WoStore implements ManagerParent {
	private Activity act = null;
	private Context con = null;
	private UnipayListener payListener = null;

	public MangerCUCC_WoStore(Context con) {
		this.con = con;
		// The context must be an Activity, or this cast throws ClassCastException.
		act = (Activity) this.con;
		payListener = new UnipayListener();
	}

	@Override
	public void Pay(final String payCode, String payDes) {
		// Posting to the UI thread lets callers on any thread use Pay.
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Utils.pay(con, payCode, payListener);
			}
		});
	}

	@Override
	public void SetAppInfo(String appID, String appKey) {}

	@Override
	public void OnMoreGame(Context con) {}

	@Override
	public void OnPause(Context con) {}

	@Override
	public void OnResume(Context con) {}

	@Override
	public void OnExit(Context con) {}

}
