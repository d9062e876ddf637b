/*
 * Shares one String LiveData; a value set before anyone observes is still delivered to the first
 * active observer.
 */
package cn.lantarix.messenger.livedata

import androidx.lifecycle.MutableLiveData

class PaySureRefreshData : MutableLiveData<String>() {

   private object Factory : () -> PaySureRefreshData {
      override fun invoke(): PaySureRefreshData {
         return PaySureRefreshData()
      }

   }

   companion object{
      private val lazyInstance: Lazy<PaySureRefreshData> = lazy(Factory)
      fun getInstance():PaySureRefreshData =lazyInstance.value
   }
}
