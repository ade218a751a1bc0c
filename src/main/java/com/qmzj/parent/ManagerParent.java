/*
 * Platform hooks for app info, pay and lifecycle; Manager360 calls only Pay.
 */
package com.qmzj.parent;

import android.content.Context;

public interface ManagerParent {
	
	void SetAppInfo(String ID, String KEY);
	void Pay(String Info, String orderID);
	
	void OnMoreGame(Context con);
	
	void OnPause(Context con);
	
	void OnResume(Context con);
	
	void OnExit(Context con);
}
