// Stand-in for the UnionPay SDK's UPPayAssistEx: no payment happens here, the caller gets pay_result "cancel".
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
	public static int startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
			String tn, String mode) {
		activity.startActivityForResult(new Intent(activity, payActivity), 10);
		return 0;
	}
}
