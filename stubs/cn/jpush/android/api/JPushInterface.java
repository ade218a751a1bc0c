// Stand-in for Android JPush (not served here; its push server is not rebuilt). Settings are
// written as log lines; a local notification is posted for real through NotificationManager at
// its broadcast time.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.data.JPushLocalNotification;

import java.util.Set;

public class JPushInterface {
	private static final String TAG = "JPush";
	private static final String CHANNEL_ID = "jpush_local";

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "setDebugMode " + debug);
	}

	/**
	 * This stub only logs, whereas JPush's init starts its push service and registration.
	 */
	public static void init(Context context) {
		Log.i(TAG, "init");
	}

	public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
		Log.i(TAG, String.format("setSilenceTime %d:%02d to %d:%02d", startHour, startMinute, endHour, endMinute));
	}

	public static void setPushTime(Context context, Set<Integer> weekDays, int startHour, int endHour) {
		Log.i(TAG, "setPushTime days " + weekDays + " from " + startHour + " to " + endHour);
	}

	public static void addLocalNotification(final Context context, final JPushLocalNotification ln) {
		long delay = Math.max(0, ln.getBroadcastTime().getTime() - System.currentTimeMillis());
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
				Notification notification = new Notification.Builder(context, CHANNEL_ID)
						.setSmallIcon(android.R.drawable.ic_dialog_info)
						.setContentTitle(ln.getTitle())
						.setContentText(ln.getContent())
						.build();
				nm.notify(ln.getNotificationId(), notification);
				Log.i(TAG, "notification " + ln.getNotificationId() + ": " + ln.getTitle());
			}
		}, delay);
	}

	/**
	 * Only logged here, whereas in JPush these calls report sessions for its statistics.
	 */
	public static void onPause(Context context) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume");
	}
}
