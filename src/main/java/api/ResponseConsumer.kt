/*
 * Checks every response body's business code inside the RxJava chain. Code 0 passes the item
 * through unchanged. Any other code throws ApiException, which RxJava turns into an onError for
 * the subscriber.
 */
package api

import cn.lantarix.messenger.livedata.ErrorLiveData
import cn.lantarix.messenger.ui.dto.BaseResDto
import util.StringUtils
import io.reactivex.functions.Consumer

class ResponseConsumer : Consumer<BaseResDto<*>> {

    override fun accept(responseDto: BaseResDto<*>) {
        when (responseDto.code) {
            SUCCESS_CODE -> {
                // 成功
                responseDto.data
            }

            // Posts the code to the shared error LiveData before throwing, so observers of that
            // LiveData can react to the expired session.
            SESSION_EXPIRED_CODE -> {
                ErrorLiveData.getInstance().value = SESSION_EXPIRED_CODE
                throw ApiException(
                    code = responseDto.code,
                    message = "登录失效，请重新登录"
                )
            }

            else -> {
                // A missing server message becomes an empty message, not null.
                throw ApiException(
                    code = responseDto.code,
                    message = StringUtils.orDefault(responseDto.message, "")
                )
            }
        }
    }

    companion object {
        private const val SUCCESS_CODE = 0
        val SESSION_EXPIRED_CODE = 21014
    }
}
