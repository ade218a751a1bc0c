/*
 * Calls MainActivity's public methods the way Unity scripts do, then uses log tags to check which
 * stubbed carrier SDK took each order and what Unity was told. The stubs' paid flags and
 * ConstTools' log settings are static, so @After resets them. Most cases go through
 * UnityHost.channel, which starts the activity with a SIM, runs InitChannel and idles the main
 * looper.
 */
package yys.qmzj.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;

import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import yys.qmzj.tools.ConstTools;
import yys.qmzj.tools.ConstValue;

@RunWith(RobolectricTestRunner.class)
public class UnityCallsTest {
	/**
	 * IMSIs with the prefixes 46000, 46001 and 46003, each named for the carrier it selects in
	 * these tests.
	 */
	static final String CMCC = "460001234567890";
	static final String CUCC = "460011234567890";
	static final String CTCC = "460031234567890";
	static final String PAID = "AndroidObject ShowMessage1 " + ConstValue.strPS;
	static final String UNPAID = "AndroidObject ShowMessage1 " + ConstValue.strPF;

	@After
	public void unpay() {
		Purchase.paid = false;
		EgamePay.paid = false;
		Utils.paid = false;
		ConstTools.isShowLog = true;
		ConstTools.strLogTag = "Unity";
	}

	/** Pays after InitChannel and SetAppInfo, and names the carrier SDK that took the order. */
	private static String payingSdk(String imsi, String channel) {
		MainActivity activity = UnityHost.channel(imsi, channel);
		activity.SetAppInfo("300008", "KEY");
		// Clearing the log here means any carrier tag found later came from this Pay call alone.
		ShadowLog.reset();
		activity.Pay("5", "Gold");
		shadowOf(Looper.getMainLooper()).idle();
		for (String tag : new String[] {"Purchase", "EgamePay", "Unipay"}) {
			if (!UnityHost.logs(tag).isEmpty()) {
				return tag;
			}
		}
		// When no carrier tag appears, the Unity messages are returned instead, such as
		// [AndroidObject PayError 5000].
		return UnityHost.unity().toString();
	}

	@Test
	public void channelPicksPaymentManager() {
		// Channel 5 follows the SIM. Channel 0 takes MM and refuses a 46003 SIM. Channel 1 gives
		// Unipay on a 46000 SIM, and channel 2 gives EgamePay on a 46001 SIM.
		assertEquals("Purchase", payingSdk(CMCC, "5"));
		assertEquals("EgamePay", payingSdk(CTCC, "5"));
		assertEquals("Unipay", payingSdk(CUCC, "5"));
		assertEquals("Unipay", payingSdk(CUCC, "32"));
		assertEquals("Purchase", payingSdk(CMCC, "0"));
		assertEquals("[AndroidObject PayError 5000]", payingSdk(CTCC, "0"));
		assertEquals("Unipay", payingSdk(CMCC, "1"));
		assertEquals("EgamePay", payingSdk(CUCC, "2"));
	}

	@Test
	public void noSimShowsToastAndPayError() {
		// Without a SIM, channel 5 shows the English toast and channel 6 the Chinese one, and Pay
		// answers PayError 5000.
		MainActivity activity = UnityHost.channel(null, "5");
		assertEquals("Can not find sim card!", ShadowToast.getTextOfLatestToast());
		activity.Pay("5", "Gold");
		assertEquals("AndroidObject PayError 5000", UnityHost.unity().get(UnityHost.unity().size() - 1));
		UnityHost.channel(null, "6");
		assertEquals("未找sim卡!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mmPaysOnlyAfterInit() {
		MainActivity activity = UnityHost.channel(CMCC, "0");
		// The stub Purchase fails init on an empty key, so Pay only shows Message_Pay_Init until
		// SetAppInfo gives a key.
		activity.SetAppInfo("300008", "");
		activity.Pay("30000812", "Gold");
		assertEquals(ConstValue.Message_Pay_Init, ShadowToast.getTextOfLatestToast());
		assertTrue(UnityHost.logs("Purchase").isEmpty());
		activity.SetAppInfo("300008", "KEY");
		activity.Pay("30000812", "Gold");
		assertEquals("order 30000812", UnityHost.logs("Purchase").get(0));
		assertTrue(UnityHost.unity().contains(UNPAID));
	}

	@Test
	public void carriersAnswerPaidAndUnpaid() {
		for (String imsi : new String[] {CMCC, CTCC, CUCC}) {
			payingSdk(imsi, "5");
			// Index 0 is the pay answer because payingSdk clears the log before paying.
			assertEquals(imsi, UNPAID, UnityHost.unity().get(0));
		}
		Purchase.paid = true;
		EgamePay.paid = true;
		Utils.paid = true;
		for (String imsi : new String[] {CMCC, CTCC, CUCC}) {
			payingSdk(imsi, "5");
			assertEquals(imsi, PAID, UnityHost.unity().get(0));
		}
	}

	@Test
	public void moreGamesOnlyThroughTelecom() {
		UnityHost.channel(CTCC, "5").OnMoreGame();
		assertEquals("more games page opens", UnityHost.logs("CheckTool").get(0));
		ShadowLog.reset();
		UnityHost.channel(CMCC, "5").OnMoreGame();
		assertTrue(UnityHost.logs("CheckTool").isEmpty());
	}

	@Test
	public void exitDialogTellsUnityQuitOrCancel() {
		MainActivity activity = UnityHost.channel(CTCC, "5");
		activity.OnExitGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		activity.OnExitGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dialog button clicks are delivered through a handler message, so the looper is idled
		// before the last two answers are read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> unity = UnityHost.unity();
		assertEquals("AndroidObject DoQuitGame ", unity.get(unity.size() - 2));
		assertEquals("AndroidObject CancelQuitGame ", unity.get(unity.size() - 1));
	}

	@Test
	public void pauseAndResumeReachAnalyticsAndPush() {
		ActivityController<MainActivity> controller = UnityHost.start(CMCC);
		controller.get().InitChannel("0");
		controller.pause().resume();
		assertEquals("[onPause, onResume]", UnityHost.logs("MobileAgent").toString());
		// Index 0 is skipped, and the remaining entries must arrive in exactly this order.
		assertEquals("[init, setSilenceTime 22:00 to 8:45, onResume, onPause, onResume]",
				UnityHost.logs("JPush").subList(1, 6).toString());
		controller = UnityHost.start(CTCC);
		controller.get().InitChannel("2");
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[onPause, onResume]", UnityHost.logs("EgameAgent").toString());
	}

	@Test
	public void logStateSilencesOrRetags() {
		MainActivity activity = UnityHost.start(CMCC).get();
		// "false" silences ConstTools.cout and "true" turns it back on under the tag Game, so only
		// the second line is logged.
		activity.SetLogState("Game", "false");
		ConstTools.cout("hidden");
		activity.SetLogState("Game", "true");
		ConstTools.cout("shown");
		assertEquals("[shown]", UnityHost.logs("Game").toString());
	}
}
