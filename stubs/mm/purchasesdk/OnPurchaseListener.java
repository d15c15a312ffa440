// Stand-in for the billing SDK's listener: the callbacks that the game implements.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();

	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap result);

	void onQueryFinish(int code, HashMap result);

	void onUnsubscribeFinish(int code);
}
