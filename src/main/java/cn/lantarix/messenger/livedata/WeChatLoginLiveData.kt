/*
 * Shares one String LiveData among callers of getInstance, built once under lazy's default
 * synchronized mode.
 */
package cn.lantarix.messenger.livedata

import androidx.lifecycle.MutableLiveData

class WeChatLoginLiveData : MutableLiveData<String>() {

   private object Factory : () -> WeChatLoginLiveData {
      override fun invoke(): WeChatLoginLiveData {
         // Runs only when lazyInstance is first read.
         return WeChatLoginLiveData()
      }

   }

   companion object{
      private val lazyInstance: Lazy<WeChatLoginLiveData> = lazy(Factory)
      fun getInstance():WeChatLoginLiveData =lazyInstance.value
   }
}
