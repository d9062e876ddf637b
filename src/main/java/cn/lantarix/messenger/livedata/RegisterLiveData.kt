/*
 * Shares one RegisterDto LiveData app-wide; because the same object is returned each time, its
 * last value outlives the screens that set it.
 */
package cn.lantarix.messenger.livedata

import androidx.lifecycle.MutableLiveData
import cn.lantarix.messenger.ui.dto.user.RegisterDto

class RegisterLiveData : MutableLiveData<RegisterDto>() {

   private object Factory : () -> RegisterLiveData {
      override fun invoke(): RegisterLiveData {
         return RegisterLiveData()
      }

   }

   companion object{
      private val lazyInstance: Lazy<RegisterLiveData> = lazy(Factory)
      fun getInstance():RegisterLiveData =lazyInstance.value
   }
}
