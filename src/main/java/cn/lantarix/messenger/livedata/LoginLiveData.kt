/*
 * Shares one Boolean LiveData; setValue must run on the main thread, while postValue works from
 * any thread.
 */
package cn.lantarix.messenger.livedata

import androidx.lifecycle.MutableLiveData

class LoginLiveData : MutableLiveData<Boolean>() {

   private object Factory : () -> LoginLiveData {
      override fun invoke(): LoginLiveData {
         return LoginLiveData()
      }

   }

   companion object{
      private val lazyInstance: Lazy<LoginLiveData> = lazy(Factory)
      fun getInstance():LoginLiveData =lazyInstance.value
   }
}
