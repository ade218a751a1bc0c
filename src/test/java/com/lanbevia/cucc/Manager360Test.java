/*
 * Checks Manager360, built over a ManagerCMCC_MM fallback, by reading log tags under Robolectric.
 * The Matrix tag holds the intent extras sent to the stub, Purchase holds MM orders and
 * UnityPlayer holds messages to Unity. Each case builds a fresh manager for a given SIM, and
 * @After clears Matrix.paid so that a paid answer cannot reach later tests.
 */
package com.lanbevia.cucc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.cmcc.mm.ManagerCMCC_MM;
import com.qihoopay.insdk.matrix.Matrix;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import yys.qmzj.main.MainActivity;
import yys.qmzj.main.UnityHost;
import yys.qmzj.tools.ConstValue;

@RunWith(RobolectricTestRunner.class)
public class Manager360Test {
	/**
	 * The message Unity is expected to get when a payment does not go through.
	 */
	static final String UNPAID = "AndroidObject ShowMessage1 " + ConstValue.strPF;

	@After
	public void unpay() {
		Matrix.paid = false;
	}

	/** MainActivity started with the SIM, and a Manager360 over the MM manager, as a script makes it. */
	private static Manager360 manager(String imsi) {
		MainActivity activity = UnityHost.start(imsi).get();
		ManagerCMCC_MM mm = new ManagerCMCC_MM(activity);
		mm.SetAppInfo("300008", "KEY");
		Manager360 manager = new Manager360(activity, mm);
		manager.Init();
		// Clearing the log after Init leaves only what the test's own calls write, so index 0 is
		// their first entry.
		ShadowLog.reset();
		return manager;
	}

	@Test
	public void loginReachesMatrixAndReadsItsAnswer() {
		manager("460001234567890").doSdkLogin(true);
		String asked = UnityHost.logs("Matrix").get(0);
		assertTrue(asked, asked.contains("function_code=1") && asked.contains("screen_orientation=true"));
		// The stub answers login with error_code -1, and the manager is expected to log that
		// answer under the Unity tag.
		assertTrue(UnityHost.logs("Unity").get(0).startsWith("mLoginCallback, data is {\"error_code\""));
	}

	@Test
	public void payTellsUnityPaidOrNot() {
		Manager360 manager = manager("460031234567890");
		// Price 6 is expected to reach Matrix as amount=600, and the answer is unpaid because paid
		// is still false.
		manager.doSdkPay(false, 6, "Gold", "30000812", "g1", "o1", "p1", 0);
		String asked = UnityHost.logs("Matrix").get(0);
		assertTrue(asked, asked.contains("amount=600") && asked.contains("function_code=42") && asked.contains("product_name=Gold"));
		Matrix.paid = true;
		manager.doSdkPay(false, 6, "Gold", "30000812", "g1", "o1", "p1", 0);
		assertEquals("[" + UNPAID + ", AndroidObject ShowMessage1 " + ConstValue.strPS + "]", UnityHost.unity().toString());
	}

	@Test
	public void handedBackPaymentGoesToParentUnlessMobileHasNoNetwork() {
		// With last argument 1, the stub answers error 101 with the MM pay code, and the order is
		// expected to pass to the MM manager, which answers unpaid.
		manager("460001234567890").doSdkPay(false, 6, "Gold", "30000812", "g1", "o1", "p1", 1);
		assertEquals("order 30000812", UnityHost.logs("Purchase").get(0));
		assertEquals("[" + UNPAID + "]", UnityHost.unity().toString());

		Manager360 manager = manager("460001234567890");
		ConnectivityManager cm = (ConnectivityManager) MainActivity.ins.getSystemService(Context.CONNECTIVITY_SERVICE);
		// On a 46000 SIM with no active network, no MM order is expected; Unity gets PayError 5001
		// instead.
		shadowOf(cm).setDefaultNetworkActive(false);
		manager.doSdkPay(false, 6, "Gold", "30000812", "g1", "o1", "p1", 1);
		assertTrue(UnityHost.logs("Purchase").isEmpty());
		assertEquals("[" + UNPAID + ", AndroidObject PayError 5001]", UnityHost.unity().toString());

		// A 46003 SIM making the same request is expected to reach the MM order.
		manager = manager("460031234567890");
		manager.doSdkPay(false, 6, "Gold", "30000812", "g1", "o1", "p1", 1);
		assertEquals("order 30000812", UnityHost.logs("Purchase").get(0));
	}
}
