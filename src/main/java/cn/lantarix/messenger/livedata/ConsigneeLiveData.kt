/*
 * Shares one String LiveData through getInstance, created on the first call.
 */
package cn.lantarix.messenger.livedata

import androidx.lifecycle.MutableLiveData

class ConsigneeLiveData : MutableLiveData<String>() {

   private object Factory : () -> ConsigneeLiveData {
      override fun invoke(): ConsigneeLiveData {
         return ConsigneeLiveData()
      }
   }

   companion object {
      /**
       * Synchronized lazy runs Factory once, even if threads race on first access.
       */
      private val lazyInstance: Lazy<ConsigneeLiveData> = lazy(Factory)
      fun getInstance(): ConsigneeLiveData = lazyInstance.value
   }
}
