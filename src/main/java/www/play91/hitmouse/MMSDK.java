/*
 * Links a Purchase billing SDK to the game's Lua scripts. The constructor saves this instance, the
 * Activity and the context in static fields, then calls setAppInfo and init. The static alert,
 * toast, order, query and unsubscribe methods read those fields, so they work only after one
 * instance exists; before that they throw NullPointerException. Each listener callback calls the
 * Lua global function of the same name, passing the result code as a string.
 */
package www.play91.hitmouse;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * 接入说明：
 * 第二步：SDK的初始化
 * Class MMSDK
 * 
 */
public class MMSDK implements OnPurchaseListener
{
	private static Purchase purchase;// 计费接口
	private static MMSDK it;
	private static Context context;
	private Cocos2dxActivity activity;
	private static Handler handler;
	//构造函数
	public MMSDK(Cocos2dxActivity activity, String APPID, String APPKEY)
	{
		// Must be set before init() below, because init passes it as the listener.
		it = this;
		this.activity = activity;
		purchase = Purchase.getInstance();
		handler = new Handler();
		context = activity;
		// 此处传入SDK初始化的参数   APPID  APPKEY 游戏的Activity
        MMSDK.setAppInfo(APPID, APPKEY);
        // Order matters: the app id and key are set on the SDK before init.
        MMSDK.init();
	}

	/**
	 * Calls a global Lua function by name with a single string argument.
	 */
	private void callLua(String functionName, String result) {
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(functionName, result);
	}

	public static void alert(String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(it.activity);
		builder.setTitle(title);
		builder.setMessage(message);
		// Neither button has a listener, so either one only closes the dialog.
		builder.setPositiveButton("确定", null);
		builder.setNegativeButton("取消", null);
		builder.show();
	}
	public static void toast(String message){
		Toast.makeText(it.activity, message, 2).show();
	}
	public static void setAppInfo(String APPID, String APPKEY) {
		purchase.setAppInfo(APPID, APPKEY);
	}

	public static void init() {
		purchase.init(context, it);
	}

	/**
	 * Each order overload passes the saved context and this instance as the listener, so the
	 * outcome comes back through onBillingFinish.
	 */
	public static void order(String payCode) {
		purchase.order(context, payCode, it);
	}

	public static void order(String payCode, int orderType) {
		purchase.order(context, payCode, orderType, it);
	}

	public static void order(String payCode, int orderType, boolean needConfirm) {
		purchase.order(context, payCode, orderType, needConfirm, it);
	}

	public static void order(String payCode, int orderType, String CpParam, boolean needConfirm) {
		purchase.order(context, payCode, orderType, CpParam, needConfirm, it);
	}

	public static void order(String payCode, int orderType, String CpParam, boolean needConfirm, String emsArg1, String emsArg2) {
		purchase.order(context, payCode, orderType, CpParam, needConfirm, it, emsArg1, emsArg2);
	}

	public static void query(String payCode) {
		purchase.query(context, payCode, it);
	}

	public static void query(String payCode, String CpParam) {
		purchase.query(context, payCode, CpParam, it);
	}

	public static void unsubscribe(String payCode) {
		purchase.unsubscribe(context, payCode, it);
	}

	public void onAfterApply() {
		callLua("onAfterApply", "");
	}

	public void onAfterDownload() {
		callLua("onAfterDownload", "");
	}

	public void onBeforeApply() {
		callLua("onBeforeApply", "");
	}

	public void onBeforeDownload() {
		callLua("onBeforeDownload", "");
	}

	public void onBillingFinish(int code, HashMap result) {
		// Only the code reaches Lua; the result map is dropped, so code 102 is sent as "102".
		callLua("onBillingFinish", code + "");
	}

	public void onInitFinish(int code) {
		callLua("onInitFinish", code + "");
	}

	public void onQueryFinish(int code, HashMap result) {
		// The map text follows the code with no separator, so code 0 with map {a=b} is sent as
		// "0{a=b}".
		callLua("onQueryFinish", code + result.toString());
	}

	public void onUnsubscribeFinish(int code) {
		callLua("onUnsubscribeFinish", code + "");
	}

}
