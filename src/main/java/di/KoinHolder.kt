package di

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * The Koin instance the application started.
 */
object KoinHolder {
    fun get(): Koin = GlobalContext.get()
}
