/*
 * Relays EgamePay results to Unity through ShowMessage1: success sends strPS, failure sends strPF
 * whatever the error code, and cancel sends nothing.
 */
package com.valrovan.lovegame;

import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

import yys.qmzj.tools.ConstTools;
import yys.qmzj.tools.ConstValue;

public class PayListener implements EgamePayListener {

	@Override
	public void payCancel(Map<String, String> arg0) {}

	@Override
	public void payFailed(Map<String, String> arg0, int errorCode) {
		ConstTools.ShowMessage1(ConstValue.strPF);
	}

	@Override
	public void paySuccess(Map<String, String> arg0) {
		ConstTools.ShowMessage1(ConstValue.strPS);
	}

}
