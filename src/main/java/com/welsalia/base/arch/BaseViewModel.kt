package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

/**
 * Base of every view model: the application, coroutines tied to the view model's life, the page
 * state a page observes, and EventBus registration for the life of the view model when
 * [useEventBus] says so.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val app: Application
        get() = getApplication()

    private val pageState = MutableLiveData<PageState>()

    init {
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Whether this view model receives EventBus events; such a view model needs @Subscribe methods.
     */
    open fun useEventBus(): Boolean = false

    fun getAppContext(): Context = getApplication()

    fun pageStateLiveData(): MutableLiveData<PageState> = pageState

    /**
     * Runs [block] on the main thread in the view model's scope; see [Coroutine] for the callbacks.
     */
    fun <T> launch(
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine(viewModelScope, context, block)

    override fun onCleared() {
        super.onCleared()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
