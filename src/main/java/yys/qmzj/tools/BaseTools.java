/*
 * Picks and drives one ManagerParent pay manager. GetSimType must run first, because InitChannel
 * reads bSimType to choose among ManagerCMCC_MM, ManagerCTCC_LoveGame and MangerCUCC_WoStore for
 * the parsed channel; some channels get none. Later calls go to that manager and are skipped while
 * it is null. Pay is the exception: with no manager it sends Unity a PayError carrying
 * ErrorCode_Sim_CannotPay.
 */
package yys.qmzj.tools;

import android.app.Activity;

import com.cmcc.mm.ManagerCMCC_MM;
import com.valrovan.lovegame.ManagerCTCC_LoveGame;
import com.talrevio.wostore.MangerCUCC_WoStore;
import com.qmzj.parent.ManagerParent;
import com.unity3d.player.UnityPlayer;

public class BaseTools {
	
	private Activity act = null;
	/**
	 * Null until InitChannel assigns it. InitChannel leaves it unchanged in these cases: the 360,
	 * UUCun and XunLei channels, an id with no case, Channel_CMCC_MM without a SIM_CMCC card, and
	 * any SIM-based choice when the SIM is SIM_NONE.
	 */
	private ManagerParent managerPay = null; //支付manager父类
	public byte bSimType = ConstValue.SIM_NONE;
	private byte bChannel = ConstValue.Channel_CMCC_MM;

	public BaseTools(Activity act) {
		this.act = act;
	}
	
	public void GetSimType() {
    	bSimType = (byte) ConstTools.GetSIMType(act);
    	// The byte is sent as decimal text; for example, SIM_NONE arrives in Unity as "-1".
    	UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "SetOperator", Byte.toString(bSimType));
    }
    
    public void GetQuality() {
    	String quality = ConstTools.GetShowQuality();
    	UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "SetQuality", quality);
    }
	
	public void InitChannel(String strChannelID) {
		// Byte.parseByte throws NumberFormatException for non-numeric text or for values outside
		// -128..127, such as "200". A valid id with no case, such as "40", leaves managerPay as it
		// was.
		bChannel = Byte.parseByte(strChannelID);
		switch (bChannel) {
		case ConstValue.Channel_360:
			break;
		case ConstValue.Channel_UUCun:
			break;
		case ConstValue.Channel_XunLei:
			break;
		case ConstValue.Channel_CMCC_MM:
			// This channel pays only on a SIM_CMCC card; any other SIM leaves managerPay untouched
			// and shows no message.
			if (bSimType == ConstValue.SIM_CMCC) {
				managerPay = new ManagerCMCC_MM(act);
			}
			break;
		case ConstValue.Channel_CTCC_LOVEGAME:
			managerPay = new ManagerCTCC_LoveGame(act);
			break;
		case ConstValue.Channel_CUCC_WOSTORE:
			managerPay = new MangerCUCC_WoStore(act);
			break;
		case ConstValue.Channel_ThreeNet:
			// Chooses by the carrier of the detected SIM; SIM_NONE shows a toast and leaves
			// managerPay as it was.
			switch (bSimType) {
			case ConstValue.SIM_CMCC:
				managerPay = new ManagerCMCC_MM(act);
				break;
			case ConstValue.SIM_CTCC:
				managerPay = new ManagerCTCC_LoveGame(act);
				break;
			case ConstValue.SIM_CUCC:
				managerPay = new MangerCUCC_WoStore(act);
				break;
			case ConstValue.SIM_NONE:
				ConstTools.ForceShowMessage("Can not find sim card!");
				break;
			}
			break;
		case ConstValue.Channel_4399:
		case ConstValue.Channel_AiYouXi:
		case ConstValue.Channel_BaiDu_91:
		case ConstValue.Channel_BaiDu_DuoKu:
		case ConstValue.Channel_BaiDu_ShouJiZhuShou:
		case ConstValue.Channel_BaiDu_TieBa:
		case ConstValue.Channel_BuBuGao:
		case ConstValue.Channel_JinLi:
		case ConstValue.Channel_Coolpad:
		case ConstValue.Channel_DangLe:
		case ConstValue.Channel_Lenovo_GameCenter:
		case ConstValue.Channel_Lenovo_LeShop:
		case ConstValue.Channel_OPPO:
		case ConstValue.Channel_PPS1:
		case ConstValue.Channel_PPS2:
		case ConstValue.Channel_PPS3:
		case ConstValue.Channel_PPS4:
		case ConstValue.Channel_PPS5:
		case ConstValue.Channel_PPTV:
		case ConstValue.Channel_QQ:
		case ConstValue.Channel_WanDouJia:
		case ConstValue.Channel_XiaoMi:
		case ConstValue.Channel_YouKu:
		case ConstValue.Channel_KuWo:
		case ConstValue.Channel_UC:
		case ConstValue.Channel_HuaWei:
			switch (bSimType) {
			case ConstValue.SIM_CMCC:
				managerPay = new ManagerCMCC_MM(act);
				break;
			case ConstValue.SIM_CTCC:
				managerPay = new ManagerCTCC_LoveGame(act);
				break;
			case ConstValue.SIM_CUCC:
				managerPay = new MangerCUCC_WoStore(act);
				break;
			case ConstValue.SIM_NONE:
				// Same choice as the ThreeNet case above; only the toast text differs.
				ConstTools.ForceShowMessage("未找sim卡!");
				break;
			}
			break;
		}
	}
	
	public void SetAppInfo(final String appID, final String appKey) {
		// Posted to the UI thread, where the SDK init inside ManagerCMCC_MM.SetAppInfo runs.
		// managerPay is read when the task runs, not when it is posted.
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (managerPay != null) {
					managerPay.SetAppInfo(appID, appKey);
				}
			}
		});
	}
	
	public void Pay(String payCode, String payDes) {
		if (managerPay == null) {
			// Unity receives ErrorCode_Sim_CannotPay as decimal text, "5000".
			UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "PayError", Integer.toString(ConstValue.ErrorCode_Sim_CannotPay));
		} else {
			managerPay.Pay(payCode, payDes);
		}
	}
	
	 public void OnMoreGame() {
		 if (managerPay != null) {
			 managerPay.OnMoreGame(act);
		 }
	}
	 
	public void OnExitGame() {
		if (managerPay != null) {
			managerPay.OnExit(act);
		}
	}
	
	public void OnPause() {
		if (managerPay != null) {
			managerPay.OnPause(act);
		}
	}
	
	public void OnResume() {
		if (managerPay != null) {
			managerPay.OnResume(act);
		}
	}
}
