/*
 * Implements ManagerParent over the EgamePay SDK and CheckTool. The constructor initializes
 * EgamePay at once, so the manager can pay as soon as it exists. Every SDK call after that is
 * posted to the Activity's UI thread. Pay sends the code and description as a parameter map and
 * routes results to PayListener. OnExit asks CheckTool to confirm, then tells Unity whether to
 * quit or carry on.
 */
package com.valrovan.lovegame;

import android.app.Activity;
import android.content.Context;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.qmzj.parent.ManagerParent;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import yys.qmzj.tools.ConstTools;

public class ManagerCTCC_LoveGame  implements ManagerParent {
	private Activity act = null;
	private Context con = null;
	private PayListener payListener = null;
	private ExitListener exitListener = null;

	public ManagerCTCC_LoveGame(Context con) {
		this.con = con;
		// The Context must be an Activity, or this cast throws ClassCastException; every UI-thread
		// call below relies on act.
		act = (Activity) this.con;
		payListener = new PayListener();
		exitListener = new ExitListener();
		Init();
	}
	
	private void Init() {
		// 初始化
		EgamePay.init(con);
	}
    
	@Override
	public void Pay(final String payCode, final String payDes) {
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Built fresh on each call; the keys toolsAlias and toolsDesc carry payCode and
				// payDes.
				HashMap<String, String> payParams = new HashMap<String, String>();
		        // 收费代码
		        payParams.put("toolsAlias", payCode);
		        // 计费点名称
		        payParams.put("toolsDesc", payDes);
		        EgamePay.pay(con, payParams, payListener);
			}
		});
	}

	public void exit() {
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				CheckTool.exit(con, exitListener);
			}
		});
	}

	@Override
	public void SetAppInfo(String appID, String appKey) {}

	@Override
	public void OnMoreGame(Context con) {
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Uses the stored Activity, not the con argument.
				CheckTool.more(act);
			}
		});
	}

	@Override
	public void OnPause(final Context con) {
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				EgameAgent.onPause(con);
			}
		});
	}

	@Override
	public void OnResume(final Context con) {
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				EgameAgent.onResume(con);
			}
		});
	}

	@Override
	public void OnExit(final Context con) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// CheckTool reports the outcome through these two callbacks. Each is relayed to
				// the Unity object as DoQuitGame or CancelQuitGame, with an empty argument.
				CheckTool.exit(con, new ExitCallBack() {
					@Override
					public void exit() {
						UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "DoQuitGame", "");
					}

					@Override
					public void cancel() {
						UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "CancelQuitGame", "");
					}
				});
			}
		});
	}

}
