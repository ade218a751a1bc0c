/*
 * Checks PushTools' local notifications against Robolectric's notification manager by advancing
 * the main looper's clock, and checks its push-time setting through the JPush stub's log. start()
 * builds a fresh activity, PushTools and notification shadow for each case.
 */
package yys.qmzj.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import yys.qmzj.main.MainActivity;
import yys.qmzj.main.UnityHost;

@RunWith(RobolectricTestRunner.class)
public class PushToolsTest {
	private PushTools push;
	private ShadowNotificationManager notifications;

	private void start() {
		MainActivity activity = UnityHost.start("460001234567890").get();
		push = new PushTools(activity);
		notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	@Test
	public void localPushShowsAfterItsDelayAndNotBefore() {
		start();
		// The delay 60000 is expected to mean 60 s: no notification after 55 s, and one shown by
		// 61 s.
		push.localPush("Energy", "Your energy is full", "60000");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
		assertEquals(0, notifications.size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		Notification shown = notifications.getNotification(11111111);
		assertEquals("Energy", shown.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Your energy is full", shown.extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void badDeltaTimeShowsAtOnce() {
		// A non-numeric or negative delay is expected to show at once. The delay doubles as the
		// text, so a failure names its case.
		for (String deltaTime : new String[] {"soon", "-60000"}) {
			start();
			push.localPush("Energy", deltaTime, deltaTime);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(deltaTime, notifications.getNotification(11111111).extras.getString(Notification.EXTRA_TEXT));
		}
	}

	@Test
	public void pushTimeReachesJPush() {
		start();
		push.setPushTime();
		// The expected settings are every weekday from 0 to 6, between hours 10 and 22.
		assertTrue(UnityHost.logs("JPush").contains("setPushTime days [0, 1, 2, 3, 4, 5, 6] from 10 to 22"));
	}
}
