/*
 * Shares one PayResult LiveData through getInstance.
 */
package cn.lantarix.messenger.livedata

import androidx.lifecycle.MutableLiveData
import pay.PayResult

class PayRefreshData : MutableLiveData<PayResult>() {

   private object Factory : () -> PayRefreshData {
      override fun invoke(): PayRefreshData {
         return PayRefreshData()
      }

   }

   companion object{
      private val lazyInstance: Lazy<PayRefreshData> = lazy(Factory)
      /**
       * Reading lazyInstance.value builds the object on the first call and returns the cached one
       * after that.
       */
      fun getInstance():PayRefreshData =lazyInstance.value
   }
}
