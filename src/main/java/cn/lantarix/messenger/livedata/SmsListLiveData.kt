/*
 * Shares one Boolean LiveData; the companion holds it for the whole process once first requested.
 */
package cn.lantarix.messenger.livedata

import androidx.lifecycle.MutableLiveData

class SmsListLiveData : MutableLiveData<Boolean>() {

   private object Factory : () -> SmsListLiveData {
      override fun invoke(): SmsListLiveData {
         return SmsListLiveData()
      }

   }

   companion object{
      private val lazyInstance: Lazy<SmsListLiveData> = lazy(Factory)
      /**
       * Returns the same instance on every call.
       */
      fun getInstance():SmsListLiveData =lazyInstance.value
   }
}
