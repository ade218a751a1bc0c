// Stand-in for Android JPush (not served here): a local notification's data.
package cn.jpush.android.data;

import java.util.Date;

public class JPushLocalNotification {
	/**
	 * Unlike JPush's class, this stub gives builderId and extras no getter, so nothing reads them.
	 */
	private long builderId;
	private String title;
	private String content;
	private int notificationId;
	private Date broadcastTime;
	private String extras;

	public void setBuilderId(long builderId) {
		this.builderId = builderId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setNotificationId(int notificationId) {
		this.notificationId = notificationId;
	}

	public int getNotificationId() {
		return notificationId;
	}

	public void setBroadcastTime(Date broadcastTime) {
		this.broadcastTime = broadcastTime;
	}

	public Date getBroadcastTime() {
		return broadcastTime;
	}

	public void setExtras(String extras) {
		this.extras = extras;
	}
}
