// Stand-in for China Unicom's billing SDK (not served here). A billing stand-in: it never
// charges, and answers unpaid (flag 2) unless a test sets paid (flag 1).
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	/** Only tests set this. */
	public static boolean paid = false;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int subFlag, String error);
	}

	public static void pay(Context context, String paycode, UnipayPayResultListener listener) {
		Log.i("Unipay", "pay " + paycode);
		if (paid) {
			listener.PayResult(paycode, 1, 0, "");
		} else {
			listener.PayResult(paycode, 2, 0, "not paid");
		}
	}
}
