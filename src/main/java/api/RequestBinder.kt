package api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.lantarix.messenger.ui.dto.BaseResDto
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** 统一管理异步绑定（生命周期自动释放） */
fun <T : BaseResDto<*>> Flowable<T>.bindLifecycle(owner: LifecycleOwner): FlowableSubscribeProxy<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(ResponseConsumer())
        .`as`(AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)
        ))
