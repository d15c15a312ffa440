// Stand-in for the billing SDK: it reaches no billing service and answers unpaid, with codes of its own.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Hands each outcome straight to the listener on the caller's thread: init reports INIT_OK only if
 * setAppInfo already gave both values, every order overload ends in one that reports NOT_PAID, and
 * query reports NOT_ORDERED.
 */
public class Purchase {
	public static final int INIT_OK = 100, INIT_NO_APP_INFO = 101, NOT_PAID = 102, NOT_ORDERED = 103,
			NOTHING_TO_UNSUBSCRIBE = 104;
	private static final Purchase instance = new Purchase();
	private String appId, appKey;

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onBeforeApply();
		listener.onAfterApply();
		listener.onBeforeDownload();
		listener.onAfterDownload();
		listener.onInitFinish(appId != null && appKey != null ? INIT_OK : INIT_NO_APP_INFO);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		order(context, payCode, 0, null, false, listener);
	}

	public void order(Context context, String payCode, int orderType, OnPurchaseListener listener) {
		order(context, payCode, orderType, null, false, listener);
	}

	public void order(Context context, String payCode, int orderType, boolean needConfirm, OnPurchaseListener listener) {
		order(context, payCode, orderType, null, needConfirm, listener);
	}

	public void order(Context context, String payCode, int orderType, String cpParam, boolean needConfirm,
			OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, result(payCode, cpParam));
	}

	public void order(Context context, String payCode, int orderType, String cpParam, boolean needConfirm,
			OnPurchaseListener listener, String emsArg1, String emsArg2) {
		order(context, payCode, orderType, cpParam, needConfirm, listener);
	}

	public void query(Context context, String payCode, OnPurchaseListener listener) {
		query(context, payCode, null, listener);
	}

	public void query(Context context, String payCode, String cpParam, OnPurchaseListener listener) {
		listener.onQueryFinish(NOT_ORDERED, result(payCode, cpParam));
	}

	public void unsubscribe(Context context, String payCode, OnPurchaseListener listener) {
		listener.onUnsubscribeFinish(NOTHING_TO_UNSUBSCRIBE);
	}

	private static HashMap<String, String> result(String payCode, String cpParam) {
		HashMap<String, String> result = new HashMap<>();
		result.put("PayCode", payCode);
		if (cpParam != null) {
			result.put("CpParam", cpParam);
		}
		return result;
	}
}
