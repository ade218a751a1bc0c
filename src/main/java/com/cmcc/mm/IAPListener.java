/*
 * Receives purchase SDK callbacks for ManagerCMCC_MM. An init callback sets isInitOver and, on
 * code 100, sets the manager's isInitSuccess, which Pay checks before it places an order. A
 * billing result is turned into a strPS or strPF message sent to Unity.
 */
package com.cmcc.mm;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

import yys.qmzj.tools.ConstTools;
import yys.qmzj.tools.ConstValue;

public class IAPListener implements OnPurchaseListener {

	/**
	 * Set when any init callback arrives, whatever its code; ManagerCMCC_MM polls it.
	 */
	public boolean isInitOver = false;
	private ManagerCMCC_MM mm = null;
	
	public IAPListener(ManagerCMCC_MM mm) {
		this.mm = mm;
	}
	
	@Override
	public void onAfterApply() {}

	@Override
	public void onAfterDownload() {}

	@Override
	public void onBeforeApply() {}

	@Override
	public void onBeforeDownload() {}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		ConstTools.cout("billing finish, status code = " + code);
		// Only these three codes give strPS; every other code, including any unlisted one, falls
		// through to strPF.
		if (code == 102 || code == 104 || code == 1001) {
			ConstTools.ShowMessage1(ConstValue.strPS);
			return;
		}
		ConstTools.ShowMessage1(ConstValue.strPF);
	}

	@Override
	public void onInitFinish(int code) {
		isInitOver = true;
		if (code == 100) {
			mm.isInitSuccess = true;
		}
	}

	@Override
	public void onQueryFinish(int status, HashMap arg1) {}

	@Override
	public void onUnsubscribeFinish(int status) {}

}
