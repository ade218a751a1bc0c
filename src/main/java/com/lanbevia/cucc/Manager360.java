/*
 * Drives a payment SDK's login and pay screens through Matrix, which opens ContainerActivity with
 * a Bundle of extras and returns the result as a JSON string to an IDispatcherCallback. Init must
 * run first, and con must be an Activity because Init casts it. doSdkPay builds the pay intent,
 * and mPayCallback maps error_code to a user message. For code 101, mPayCallback hands the
 * returned mmPaycode to the ManagerParent's Pay as a fallback, unless a CMCC SIM has no network;
 * then it reports ErrorCode_No_Net to Unity.
 */
package com.lanbevia.cucc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoopay.insdk.activity.ContainerActivity;
import com.qihoopay.insdk.matrix.Matrix;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import yys.qmzj.main.MainActivity;
import yys.qmzj.tools.ConstTools;
import yys.qmzj.tools.ConstValue;
import com.qmzj.parent.ManagerParent;

public class Manager360 {
	
	private Context con = null;
	private ManagerParent manager = null;
	/**
	 * Logs the login reply; a non-empty reply is parsed for error_code, and malformed JSON only
	 * prints a stack trace.
	 */
	private IDispatcherCallback mLoginCallback = new IDispatcherCallback() {  
        @Override  
        public void onFinished(String data) {  
            Log.d(ConstTools.strLogTag, "mLoginCallback, data is " + data);  
            if (!TextUtils.isEmpty(data)) {  
                try {  
                    JSONObject jsonRes = new JSONObject(data);  
                    int errorCode = jsonRes.getInt("error_code");  
                } catch (JSONException e) {  
                    e.printStackTrace();  
                }  
            }  
        }  
    };
    
	public Manager360(Context context, ManagerParent parent)
	{
		con = context;
		manager = parent;
	}	
	
	public void Init()
	{
		// The cast throws ClassCastException if the constructor was given a non-Activity Context.
		Matrix.init((Activity)con, false, new IDispatcherCallback() {  
            @Override  
            public void onFinished(String data) {  
            }  
        });  
	}
	
	public void doSdkLogin(boolean isLandScape) {  
        Intent  intent = getLoginIntent(isLandScape);
        Matrix.invokeActivity(con, intent, mLoginCallback);  
    }
	
	private Intent getLoginIntent(boolean isLandScape) {  
        Bundle bundle = new Bundle();  
        bundle.putBoolean("screen_orientation", isLandScape);
        bundle.putBoolean("login_bg_transparent", false);
        // Login and pay share ContainerActivity; the extras differ, with function_code 1 here and
        // 42 set in doSdkPay.
        bundle.putInt("function_code", 1);
        Intent intent = new Intent(con, ContainerActivity.class);  
        intent.putExtras(bundle);  
        return intent;  
    }
	
	/**
	 * Protected, so a subclass can read or replace the callback that doSdkPay hands to Matrix.
	 */
	protected IDispatcherCallback mPayCallback = new IDispatcherCallback() {  
        @Override  
        public void onFinished(String data) {  
        	Log.d(ConstTools.strLogTag, "mPayCallback, data is " + data);  
            
            JSONObject jsonRes;  
            try {  
                jsonRes = new JSONObject(data);  
                int errorCode = jsonRes.getInt("error_code"); 
                String mPayCode;
                // Codes 0 and -1, -2, 1 only show a success or failure message; 101 starts the
                // fallback, while -3 and any unlisted code do nothing.
                switch (errorCode) {  
                case 0:  
                    ConstTools.ShowMessage1(ConstValue.strPS);
                break;
                case -1: 
                case -2:
                case 1:  
                	ConstTools.ShowMessage1(ConstValue.strPF);
                break;  
                case 101:
                	// Without network on this SIM type the fallback payment cannot run
                	if (MainActivity.ins.bSimType == ConstValue.SIM_CMCC && !ConstTools.isNetworkAvailable(MainActivity.ins))
                	{
                		ConstTools.ShowMessage1(ConstValue.strPF);
                		// Unity receives the no-network code as a decimal string through its
                		// PayError method.
                		UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "PayError", Integer.toString(ConstValue.ErrorCode_No_Net));
                	}
                	else
                	{
                		// A missing mmPaycode makes getString throw, so the catch below skips the
                		// fallback pay.
                		mPayCode = jsonRes.getString("mmPaycode");
                		if (manager != null)
                		{
                			// The fallback passes an empty order ID; with a null manager nothing
                			// is paid and nothing is shown.
                			manager.Pay(mPayCode,"");
                		}
                	}
                	break;
                case -3:
                default:  
                    break;  
                }  
            } catch (JSONException e) {  
                e.printStackTrace();  
            }  
        }  
    };  
    
    public void doSdkPay(boolean isLandScape, int money, String goodsName, String mmPaycode, String unicomGoodsID,
    		String orderID, String productID, int cmccType)
    {  
        // The amount is sent in hundredths of the unit, so money 6 becomes "600"; int overflow is
        // not checked.
        Intent  intent = getPayIntent(isLandScape, Integer.toString(money * 100), goodsName, mmPaycode, unicomGoodsID, 
        		orderID, productID, cmccType);  
        // These extras are added after putExtras, so they join the same extras and set the pay
        // screen.
        intent.putExtra("function_code", 42);  
        intent.putExtra("login_bg_transparent", false);  
        Matrix.invokeActivity(con, intent, mPayCallback);  
    }
    
    protected Intent getPayIntent(boolean isLandScape, String moneyAmount, String goodsName, String mmPaycode,
    		String unicomGoodsID, String orderID, String productID, int cmccType) 
    {  
        Bundle bundle = new Bundle();  
        bundle.putBoolean("screen_orientation", isLandScape);
        bundle.putString("amount", moneyAmount);
        bundle.putString("rate", "1");
        bundle.putString("product_name", goodsName);
        bundle.putString("product_id", productID);  
        bundle.putString("app_name", "全民追击（地铁版）");  
        bundle.putString("app_user_name", "360用户1");  
        bundle.putString("app_user_id", "12315");  
        bundle.putString("goodinputid", unicomGoodsID);
        bundle.putString("orderno", orderID);  
        bundle.putString("userdefinedid", "Pay360");  
        // cmccType passes through unchanged, while chinaTeleMode is fixed at 0.
        bundle.putInt("chinaMobileMode", cmccType);
        bundle.putString("mmPaycode", mmPaycode);
        bundle.putInt("chinaTeleMode", 0);
        Intent intent = new Intent(con, ContainerActivity.class);  
        intent.putExtras(bundle);  
        return intent;  
    }
}
