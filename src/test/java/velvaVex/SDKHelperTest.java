/*
 * Checks SDKHelper's exit dialog and purchase reporting under Robolectric, reading what would
 * reach the game from the lines the Unity stub logs under tag Unity.
 */
package velvaVex;

import static org.junit.Assert.*;

import android.app.*;
import billing.PlayBilling;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SDKHelperTest {
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Before
	public void init() {
		SDKHelper.init(activity);
	}

	static String sent() {
		// Joins every logged message into one bracketed list, so "[]" means nothing was sent.
		return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).toList().toString();
	}

	@Test
	public void exitAsksAndCancelKeepsGameRunning() {
		SDKHelper.onExit();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("是否确定退出游戏", Shadows.shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs queued main-thread work so the dismissal has taken effect before the checks.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void unpaidPurchaseReportsZeroToSdk() {
		SDKHelper.PayShow("100", "order-7");
		// The stock billing stub answers unpaid, so 0 goes to the SDK object.
		assertEquals("[SDK.GoogleZHifuSuccess(0)]", sent());
	}

	@Test
	public void paidRemoveAdsReportsPriceToAds() {
		// Swaps the shared client for one that pays only for SKU removeads with payload order-7,
		// so price 100 must map to that SKU.
		GooglePay.store = new PlayBilling(activity, "") {
			public void buy(String sku, String payload, Listener listener) {
				listener.onResult(sku.equals("removeads") && payload.equals("order-7"));
			}
		};
		SDKHelper.PayShow("100", "order-7");
		assertEquals("[ADS.GoogleZHifuSuccess(100)]", sent());
	}

	@Test
	public void emptyOrUnknownPriceSendsNothing() {
		SDKHelper.PayShow("", "order-7");
		SDKHelper.PayShow(null, "order-7");
		// Price 5 matches no product, so like the empty and null prices it must send nothing.
		SDKHelper.PayShow("5", "order-7");
		assertEquals("[]", sent());
	}
}
