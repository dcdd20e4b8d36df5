// Stand-in for Google Play billing: every purchase answers unpaid.
package billing;

import android.app.Activity;

public class PlayBilling {
	public interface Listener {
		void onResult(boolean paid);
	}

	public PlayBilling(Activity activity, String key) {
	}

	public void buy(String sku, String payload, Listener listener) {
		listener.onResult(false);
	}
}
