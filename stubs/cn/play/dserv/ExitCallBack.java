// Stand-in for China Telecom's game service SDK (not served here): the quit dialog's answer.
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
