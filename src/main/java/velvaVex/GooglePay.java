/*
 * Buys a product through one shared billing client, which Init must create before any showIap, and
 * reports the row's price to SDKHelper as paid or failed.
 */
package velvaVex;

import android.app.Activity;

import billing.PlayBilling;

public class GooglePay {
	static PlayBilling store = null;

	public static void Init(Activity activity, String key) {
		store = new PlayBilling(activity, key);
	}

	public static void showIap(int id, String pay_id) {
		// Column 3 of the chosen row is parsed as the integer price, and column 0 is passed as the
		// SKU.
		final int money = Integer.parseInt(SDKHelper.skuArray[id][3]);
		store.buy(SDKHelper.skuArray[id][0], pay_id, new PlayBilling.Listener() {
			public void onResult(boolean paid) {
				if(paid){
					SDKHelper.PaySuccess(money);
				}else{
					SDKHelper.PayFailure(money);
				}
			}
		});
	}
}
