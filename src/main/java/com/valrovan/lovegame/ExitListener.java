/*
 * Passes the quit dialog's answer to the Unity object ConstTools.strUnityObj: DoQuitGame on exit,
 * CancelQuitGame on cancel, each with an empty message.
 */
package com.valrovan.lovegame;

import cn.play.dserv.ExitCallBack;

import com.unity3d.player.UnityPlayer;

import yys.qmzj.tools.ConstTools;

public class ExitListener implements ExitCallBack {

	@Override
	public void exit() {
		UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "DoQuitGame", "");
	}

	@Override
	public void cancel() {
		UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "CancelQuitGame", "");
	}

}
