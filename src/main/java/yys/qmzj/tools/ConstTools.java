/*
 * Static helpers shared across the app: logging gated by isShowLog, messages to the Unity object
 * named in strUnityObj, toasts posted through the activity given to SetMainActivity, and device
 * probes. GetSIMType maps the subscriber ID prefix to a ConstValue SIM constant. GetShowQuality
 * grades the device as Low, Medium or High from CPU core count, maximum frequency and memory.
 */
package yys.qmzj.tools;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class ConstTools {
	public static String strUnityObj = "AndroidObject";
	public static boolean isShowLog = true;
	public static String strLogTag = "Unity";
	/**
	 * Must be set through SetMainActivity before ShowMessage or ForceShowMessage runs, or they
	 * throw NullPointerException.
	 */
	private static Activity actMain = null;
	
	public static void SetMainActivity(Activity act) {
		actMain = act;
	}
	
	public static void cout(String info) {
		if (isShowLog)
			Log.i(strLogTag, info);
	}
	
	public static void ShowMessage1(String result) {
		UnityPlayer.UnitySendMessage(strUnityObj, "ShowMessage1", result);
	}
	
	public static void ShowMessage(final String message) {
		// With no braces, this if governs the whole runOnUiThread call, so ShowMessage shows
		// nothing while logging is off; ForceShowMessage below toasts regardless.
		if (isShowLog)
		actMain.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(actMain, message, Toast.LENGTH_LONG).show();
			}
		});
	}

	public static void ForceShowMessage(final String msg) {
		actMain.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(actMain, msg, Toast.LENGTH_LONG).show();
			}
		});
	}
	
	public static boolean isNetworkAvailable(Context context) {   
	    try {   
	        ConnectivityManager connectivity = (ConnectivityManager) context   
	                .getSystemService(Context.CONNECTIVITY_SERVICE);   
	        if (connectivity != null) {   
	            NetworkInfo[] info = connectivity.getAllNetworkInfo();   
	            if (info != null) {   
	                for (int i = 0; i < info.length; i++) {   
	                    // Returns true as soon as any network is connected or connecting. No
	                    // networks, a null service or array, or any Throwable gives false.
	                    if (info[i].isConnectedOrConnecting()) {   
	                            return true;   
	                    }   
	                }   
	            }   
	        }   
	    } catch (Throwable th) {}   
	    return false;   
	}
	
	public static int GetSIMType(Activity act) {
		TelephonyManager tm = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = tm.getSubscriberId();
		byte temp = ConstValue.SIM_NONE;
		// A null subscriber ID, or a prefix not listed, leaves SIM_NONE; for example, "46001..."
		// gives SIM_CUCC.
		if (imsi != null) {
			if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
				// 中国移动
				temp = ConstValue.SIM_CMCC;
			} else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
				// 中国联通
				temp = ConstValue.SIM_CUCC;
			} else if (imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011")) {
				// 中国电信
				temp = ConstValue.SIM_CTCC;
			}
		}
		return temp;
	}
	
	public static String GetShowQuality() {
		String quality = "Low";
		int cpuCoresNum = CPUTool.getNumCores();
		int cpuMaxFreq = CPUTool.getMaxCpuFreq();
		long ram = CPUTool.getTotalMemory();
		// For example, 4 cores at 1500000 with ram 2048 gives High. 8 cores at 1200000 with ram
		// 2000 misses High on frequency but meets the first Medium test. Exactly two cores need
		// 1400000 for Medium, and a single core always stays Low.
		if ((cpuCoresNum > 4 && cpuMaxFreq >= 1300000 && ram >= 1300) || (cpuCoresNum == 4 && cpuMaxFreq >= 1400000 && ram >= 1300)) {
			quality = "High";
		} else if ((cpuCoresNum > 2 && cpuMaxFreq >= 1000000 && ram >= 768) || (cpuCoresNum == 2 && cpuMaxFreq >= 1400000 && ram >= 768)) {
			quality = "Medium";
		}
		cout("cpuCoresNum" + cpuCoresNum);
		cout("cpuMaxFreq" + cpuMaxFreq);
		cout("ram" + ram);
		return quality;
	}
}
