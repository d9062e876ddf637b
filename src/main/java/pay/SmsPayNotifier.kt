/*
 * Runs the blocking pay SDK call on a new thread and turns its result map into a PayResult.
 */
package pay

import android.app.Activity
import cn.lantarix.messenger.livedata.PayRefreshData
import com.alipay.sdk.app.PayTask

/** Pay method "1": hands the server's order string to the pay SDK and posts the outcome. */
class SmsPayNotifier {

    fun pay(activity: Activity, orderInfo: String) {
        // The SDK call blocks while the payment runs, so it stays off the main thread.
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            // Only resultStatus "9000" counts as success; any other status or a missing key posts
            // false, and postValue works from this worker thread.
            PayRefreshData.getInstance().postValue(PayResult(isSuccess = result["resultStatus"] == "9000"))
        }.start()
    }
}
