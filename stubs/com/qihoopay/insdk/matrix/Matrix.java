// Stand-in for the 360 game SDK's sign-in and billing (not served here). Nobody signs in, and it
// never charges: payment answers unpaid unless a test sets paid, or hands the payment back to
// China Mobile when the intent asks for it.
package com.qihoopay.insdk.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class Matrix {
	private static final int FUNCTION_LOGIN = 1;
	private static final int FUNCTION_PAY = 42;
	/** Only tests set this. */
	public static boolean paid = false;

	public static void init(Activity activity, boolean isDebug, IDispatcherCallback callback) {
		Log.i("Matrix", "init");
		callback.onFinished(answer(0, null));
	}

	public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
		Log.i("Matrix", "invokeActivity " + intent.getExtras());
		switch (intent.getIntExtra("function_code", 0)) {
		case FUNCTION_LOGIN:
			callback.onFinished(answer(-1, null));
			break;
		case FUNCTION_PAY:
			if (intent.getIntExtra("chinaMobileMode", 0) != 0) {
				callback.onFinished(answer(101, intent.getStringExtra("mmPaycode")));
			} else {
				callback.onFinished(answer(paid ? 0 : -1, null));
			}
			break;
		}
	}

	private static String answer(int errorCode, String mmPaycode) {
		try {
			return new JSONObject().put("error_code", errorCode).putOpt("mmPaycode", mmPaycode).toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}
}
