// Stand-in for China Telecom's game billing SDK (not served here). A billing stand-in: it never
// charges, and answers unpaid unless a test sets paid.
package cn.egame.terminal.paysdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	private static final int PAY_FAILED = -1;
	/** Only tests set this. */
	public static boolean paid = false;

	public static void init(Context context) {
		Log.i("EgamePay", "init");
	}

	public static void pay(Context context, Map<String, String> params, EgamePayListener listener) {
		Log.i("EgamePay", "pay " + params);
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, PAY_FAILED);
		}
	}
}
