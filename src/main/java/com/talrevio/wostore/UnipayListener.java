/*
 * Turns pay results into a Unity message: flag 1 sends strPS, flag 2 sends strPF, and any other
 * flag sends nothing.
 */
package com.talrevio.wostore;

import com.unicom.dcLoader.Utils;

import yys.qmzj.tools.ConstTools;
import yys.qmzj.tools.ConstValue;

public class UnipayListener implements Utils.UnipayPayResultListener{

	@Override
	public void PayResult(String paycode, int flag, int subFlag, String error) {
		switch(flag){
		case 1:
			ConstTools.ShowMessage1(ConstValue.strPS);
			break;
		case 2:
			ConstTools.ShowMessage1(ConstValue.strPF);
			break;
		default:
			break;
		}
	}
}
