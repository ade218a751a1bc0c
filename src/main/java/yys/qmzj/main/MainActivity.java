/*
 * Hosts the Unity player and bridges it to native services. onCreate sets the shared ConstTools
 * activity, starts push, and creates BaseTools, which detects the SIM and reports the SIM type and
 * quality to Unity. The public methods forward to BaseTools and do nothing while it is null. Pause
 * and resume go to both BaseTools and push.
 */
package yys.qmzj.main;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

import yys.qmzj.tools.BaseTools;
import yys.qmzj.tools.ConstTools;
import yys.qmzj.tools.ConstValue;
import yys.qmzj.tools.PushTools;

public class MainActivity extends UnityPlayerActivity {
	/**
	 * Static handle to the most recently created instance, set in onCreate.
	 */
	public static MainActivity ins = null;
	private PushTools push = null;
	private BaseTools baseTools = null;
	public byte bSimType = ConstValue.SIM_NONE;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// call UnityPlayerActivity.onCreate()
		super.onCreate(savedInstanceState);
		ins = this;
		// Must come before anything that shows a toast, since ConstTools posts toasts through this
		// Activity.
		ConstTools.SetMainActivity(this);
		push = new PushTools(this);
		push.InitPush(false);
		baseTools = new BaseTools(this);
		// GetSimType fills baseTools.bSimType, which InitChannel later reads to choose a pay
		// manager; copying the field before this call would give SIM_NONE.
		baseTools.GetSimType();
		bSimType = baseTools.bSimType;
		baseTools.GetQuality();
	}
    
    public void SetLogState(String logTag, String state) {
		// Boolean.parseBoolean yields true only for "true" in any letter case; any other text, or
		// null, turns logging off.
		ConstTools.isShowLog = Boolean.parseBoolean(state);
		ConstTools.strLogTag = logTag;
	}
    
	public void InitChannel(String strChannelID) {
		if (baseTools != null) {
			baseTools.InitChannel(strChannelID);
		}
	}
	
    public void SetAppInfo(String appID, String appKey) {
    	if (baseTools != null) {
			baseTools.SetAppInfo(appID, appKey);
		}
	}
    
    public void Pay(String payCode, String payDes) {
    	if (baseTools != null) {
			baseTools.Pay(payCode, payDes);
		}
	}
    
    public void OnMoreGame() {
		if (baseTools != null) {
			baseTools.OnMoreGame();
		}
	}
    
    public void OnExitGame() {
    	if (baseTools != null) {
			baseTools.OnExitGame();
		}
	}
    
    public void SaveData() {}
    
    public void CountLevelStart(String name) {}
	
	public void CountLevelFinish(String name) {}
	
	public void CountLevelFail(String name) {}
	
	public void CountPay(String rmb, String sourceID, String itemName, 
			String num, String stage, String heroLevel) {}
	
	public void CountBuy(String strItemName, String strItemCount, 
			String strItemCost, String strItemCostReason) {}
	
	public void CountUseItem(String strItemName, String strItemCount, 
			String strItemCost, String strItemCostReason) {}
    
    @Override
    protected void onPause() {
    	super.onPause();
    	if (baseTools != null) {
    		baseTools.OnPause();
		}
    	if (push != null) {
			push.OnPause();
		}
    };
    
    @Override
    protected void onResume() {
    	super.onResume();
    	if (baseTools != null) {
    		baseTools.OnResume();
		}
    	if (push != null) {
			push.OnResume();
		}
    }
}
