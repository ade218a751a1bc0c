package yys.qmzj.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: Unity's start of MainActivity with a SIM, and what reached the log. */
public class UnityHost {
	public static ActivityController<MainActivity> start(String imsi) {
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSubscriberId(imsi);
		return Robolectric.buildActivity(MainActivity.class).create().start().resume();
	}

	/** Starts MainActivity, initialises the channel and lets the main looper run. */
	public static MainActivity channel(String imsi, String channel) {
		MainActivity activity = start(imsi).get();
		activity.InitChannel(channel);
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The messages that Unity received, as "object method message". */
	public static List<String> unity() {
		return logs("UnityPlayer");
	}
}
