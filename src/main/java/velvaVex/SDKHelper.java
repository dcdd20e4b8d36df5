/*
 * Bridges a Unity game to Google Play purchases. Static fields hold all shared state: init stores
 * the activity and starts GooglePay on the UI thread, and PayShow maps a price string to a
 * skuArray row and opens that purchase. The result callbacks then message Unity. PaySuccess and
 * onExit dereference instance, so init must run first.
 */
package velvaVex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class SDKHelper {
	static Activity instance = null;


	public static String GooglePayKey="YOUR_GOOGLE_PLAY_LICENSE_KEY";

	public static boolean WHITEPACK = true; // 是否使用短信白包
	public static String SP_NAME = "Google";
	public static int SMS_ID = -1;

	public static String TD_Key = "YOUR_TALKINGDATA_APP_ID";
	/**TalkingData**/

	/**分配的计费点 SMS_ID、指令代码、资费显示名、资费**/
	public static String skuArray[][] =
			{
					{
							"removeads", "0",  "去除广告", "100"
					}
			};




	public static void init(final Activity activity) {
		instance = activity;
		instance.runOnUiThread(new Runnable() {
			public void run() {
				GooglePay.Init(instance,GooglePayKey);

			}
		});
	}

	private static int ID = 0;
	public static void PayShow(String money, String pay_id) {
		Log.d("banner222", "*******************************************" + money);
		if(money == null){
			return;
		}
		if("".equals(money)){
			return;
		}
		// This throws NumberFormatException on non-numeric text. ID keeps the price for
		// PaySuccess. For example, "100" matches row 0, so SMS_ID is 0.
		ID = Integer.parseInt(money);
		SMS_ID = -1;
		// With duplicate prices, the last matching row wins.
		for(int i = 0; i < skuArray.length; i++){
			if(skuArray[i][3].equals(money)){
				SMS_ID = i;
			}
		}

		if(SMS_ID < 0){
			return;
		}
		GooglePay.showIap(SMS_ID,pay_id);
	}


	public static void PaySuccess(int money){
		Log.e("222222", "----------------------------");
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.e("22222200000", "----------------------------");
				// This reports the ID from the last PayShow, not the money argument.
				UnityPlayer.UnitySendMessage("ADS", "GoogleZHifuSuccess", Integer.toString(ID));
			}
		});
	}
	public static void PayFailure(int money){
		Log.e("内购失败回调", "----------------------------");
		// Failure sends "0" through the same method name, but to the SDK object.
		UnityPlayer.UnitySendMessage("SDK", "GoogleZHifuSuccess", "0");
	}

	public static void onExit() {
		new AlertDialog.Builder(instance).setMessage("是否确定退出游戏")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						instance.finish();
						System.exit(0);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).create().show();
	}
}
