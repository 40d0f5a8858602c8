package app.util

import androidx.lifecycle.MutableLiveData

/**
 * Switch states kept in LiveData.
 */
object LiveDataUtil {
    /** Flips the value; null counts as false. */
    fun toggle(data: MutableLiveData<Boolean>) {
        data.value = data.value != true
    }
}

fun MutableLiveData<Boolean>.toggle() = LiveDataUtil.toggle(this)
