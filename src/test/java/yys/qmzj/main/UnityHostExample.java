/*
 * Each call is split at commas, and every public MainActivity method with that name and argument
 * count is invoked by reflection. The toast count and the latest dialog are recorded before the
 * call and compared afterwards, so only what the call produced is printed.
 */
package yys.qmzj.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Button;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does Unity's part: gives the phone the SIM -Dimsi (none when absent), starts MainActivity, then
 * calls its public methods as -Dcalls lists them ("Method,arg,arg;Method"), and pauses it.
 * Android's log goes to standard output; after each call, any new toast or dialog is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() throws Exception {
		// Sending ShadowLog to standard output shows every Log line as the calls run, including
		// the stubs' Unity messages.
		ShadowLog.stream = System.out;
		String imsi = System.getProperty("imsi", "");
		if (!imsi.isEmpty()) {
			TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
			shadowOf(tm).setSubscriberId(imsi);
		}
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
		MainActivity activity = controller.get();
		String calls = System.getProperty("calls", "");
		// Splitting an empty string would yield one empty call, so an empty -Dcalls is turned into
		// no calls instead.
		for (String call : calls.isEmpty() ? new String[0] : calls.split(";")) {
			// Limit -1 keeps trailing empty parts, so "SetAppInfo,300008," passes an empty key as
			// the second argument.
			String[] parts = call.split(",", -1);
			Object[] args = new Object[parts.length - 1];
			System.arraycopy(parts, 1, args, 0, args.length);
			int toasts = ShadowToast.shownToastCount();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			System.out.println("> " + call);
			for (Method method : MainActivity.class.getMethods()) {
				// Every argument is passed as a String, so a matched method must take only String
				// parameters. A name that matches no method does nothing.
				if (method.getName().equals(parts[0]) && method.getParameterCount() == args.length) {
					method.invoke(activity, args);
				}
			}
			// Idling runs the work that the call posted, so its toasts and dialogs exist before
			// the check.
			shadowOf(Looper.getMainLooper()).idle();
			if (ShadowToast.shownToastCount() > toasts) {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
			if (shown != null && shown != dialog) {
				// Both the positive and the negative button are read, as on the two-button quit
				// dialog.
				Button quit = shown.getButton(AlertDialog.BUTTON_POSITIVE);
				Button cancel = shown.getButton(AlertDialog.BUTTON_NEGATIVE);
				System.out.println("dialog: " + shadowOf(shown).getMessage() + " [" + quit.getText() + "] [" + cancel.getText() + "]");
			}
		}
		controller.pause();
	}
}
