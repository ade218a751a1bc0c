// Stand-in for the 360 game SDK (not served here): the answer of a login or payment screen.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
	void onFinished(String data);
}
