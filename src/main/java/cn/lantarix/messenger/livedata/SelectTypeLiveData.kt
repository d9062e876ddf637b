/*
 * Shares one MsgConfigDto LiveData through a lazily built companion singleton.
 */
package cn.lantarix.messenger.livedata

import androidx.lifecycle.MutableLiveData
import cn.lantarix.messenger.ui.dto.tool.MsgConfigDto

/**
 * @Description: 选择短信类型
 */
class SelectTypeLiveData : MutableLiveData<MsgConfigDto>() {

   /**
    * A private object implementing () -> SelectTypeLiveData, so lazy can take it as the
    * initializer.
    */
   private object Factory : () -> SelectTypeLiveData {
      override fun invoke(): SelectTypeLiveData {
         return SelectTypeLiveData()
      }

   }

   companion object{
      private val lazyInstance: Lazy<SelectTypeLiveData> = lazy(Factory)
      fun getInstance():SelectTypeLiveData =lazyInstance.value
   }
}
