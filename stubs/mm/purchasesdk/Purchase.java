// Stand-in for China Mobile's MM billing SDK (not served here). A billing stand-in: it never
// charges, and answers unpaid unless a test sets paid.
package mm.purchasesdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class Purchase {
	private static final int INIT_OK = 100;
	private static final int INIT_FAILED = 101;
	private static final int ORDER_OK = 102;
	private static final int ORDER_FAILED = 401;
	/** Only tests set this. */
	public static boolean paid = false;
	private static Purchase instance = null;
	private String appID = null;
	private String appKey = null;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appID, String appKey, int mode) {
		this.appID = appID;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		boolean ok = !TextUtils.isEmpty(appID) && !TextUtils.isEmpty(appKey);
		listener.onInitFinish(ok ? INIT_OK : INIT_FAILED);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		Log.i("Purchase", "order " + paycode);
		listener.onBillingFinish(paid ? ORDER_OK : ORDER_FAILED, null);
	}
}
