/*
 * Shares one String LiveData; as a LiveData, it replays its last value to each newly active
 * observer.
 */
package cn.lantarix.messenger.livedata

import androidx.lifecycle.MutableLiveData

class HomeToggleLiveData : MutableLiveData<String>() {

   /**
    * Serves as the lazy initializer below.
    */
   private object Factory : () -> HomeToggleLiveData {
      override fun invoke(): HomeToggleLiveData {
         return HomeToggleLiveData()
      }

   }

   companion object{
      private val lazyInstance: Lazy<HomeToggleLiveData> = lazy(Factory)
      fun getInstance():HomeToggleLiveData =lazyInstance.value
   }
}
