/*
 * Shares one Int LiveData holding an error code for app-wide observers.
 */
package cn.lantarix.messenger.livedata

import androidx.lifecycle.MutableLiveData

/**
 * @Description: 错误码刷新
 */
class ErrorLiveData : MutableLiveData<Int>() {

   private object Factory : () -> ErrorLiveData {
      override fun invoke(): ErrorLiveData {
         return ErrorLiveData()
      }

   }

   companion object{
      private val lazyInstance: Lazy<ErrorLiveData> = lazy(Factory)
      /**
       * Each call returns the same instance, so every observer sees one stream.
       */
      fun getInstance():ErrorLiveData =lazyInstance.value
   }
}
