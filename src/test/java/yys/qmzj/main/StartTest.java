/*
 * Checks what MainActivity tells Unity when it starts with a SIM, and how ConstTools.GetSIMType
 * maps an IMSI to a carrier code.
 */
package yys.qmzj.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yys.qmzj.tools.ConstTools;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startTellsUnityOperatorAndQuality() {
		UnityHost.start("460001234567890");
		List<String> unity = UnityHost.unity();
		// A 46000 IMSI is expected to give operator 0, followed by one of three quality levels.
		assertEquals("AndroidObject SetOperator 0", unity.get(0));
		assertTrue(unity.get(1), unity.get(1).matches("AndroidObject SetQuality (Low|Medium|High)"));
		assertTrue(UnityHost.logs("JPush").contains("init"));
	}

	@Test
	public void simTypeFollowsImsiPrefix() {
		Activity act = Robolectric.buildActivity(Activity.class).get();
		// Each pair holds an IMSI and its expected type: 46002 gives 0, 46006 gives 1, 46011 gives
		// 2, and a foreign IMSI or no SIM gives -1.
		String[][] cases = {{"460021234567890", "0"}, {"460061234567890", "1"}, {"460111234567890", "2"},
				{"310260123456789", "-1"}, {null, "-1"}};
		for (String[] c : cases) {
			shadowOf((TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(c[0]);
			// The IMSI is the assertion message, so a failure names its case.
			assertEquals(c[0], Integer.parseInt(c[1]), ConstTools.GetSIMType(act));
		}
	}
}
