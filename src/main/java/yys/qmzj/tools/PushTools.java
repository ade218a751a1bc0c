/*
 * Wraps JPush for the Context it is given. InitPush sets debug mode, initializes the SDK and
 * applies a fixed silent period. localPush schedules one local notification, and OnPause and
 * OnResume forward lifecycle events.
 */
package yys.qmzj.tools;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PushTools {
	public Context con = null;
	
	public PushTools(Context con) {
		this.con = con;
	}
	
	public void InitPush(boolean isDebug) {
		JPushInterface.setDebugMode(isDebug); 	// 设置开启日志,发布时请关闭日志
		JPushInterface.init(con);     			// 初始化 JPush
		setSilenceTime();
	}
	
	public void localPush(String title, String info, String deltaTime) {
		int iDeltaTime = 0;
		// deltaTime is in milliseconds and is added to the current time. Negative values clamp to
		// 0, and unparsable text leaves 0, so the notification is scheduled for now.
		try { iDeltaTime = Integer.parseInt(deltaTime); iDeltaTime = Math.max(0, iDeltaTime); } 
		catch (Exception e) {e.printStackTrace();}
		JPushLocalNotification ln = new JPushLocalNotification();
		ln.setBuilderId(0);
		ln.setTitle(title);
		ln.setContent(info); 
		// Every call uses this same notification id.
		ln.setNotificationId(11111111);
		Date date = new Date(System.currentTimeMillis() + iDeltaTime);
		ln.setBroadcastTime(date);
		//设置extras数据
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", "jpush");
		map.put("test", "111");		 
		JSONObject json = new JSONObject(map);
		ln.setExtras(json.toString());
		JPushInterface.addLocalNotification(con, ln);
	}
	
	private void setSilenceTime() {
		// The arguments are start hour and minute, then end hour and minute: silent from 22:00 to
		// 8:45.
		JPushInterface.setSilenceTime(con, 22,0,8,45);
	}
	
	public void setPushTime() {
		int startime = 10;
		int endtime = 22;	
		Set<Integer> days = new HashSet<Integer>();
		days.add(0);
		days.add(1);
		days.add(2);
		days.add(3);
		days.add(4);
		days.add(5);
		days.add(6);
		// All seven weekdays, 0 to 6, with pushes allowed from hour 10 to hour 22.
		JPushInterface.setPushTime(con, days, startime, endtime);
	}
	
	public void OnPause() {
		JPushInterface.onPause(con);
	}
	
	public void OnResume() {
		JPushInterface.onResume(con);
	}
}
