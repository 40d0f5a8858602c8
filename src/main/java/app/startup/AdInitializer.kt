package app.startup

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

/**
 * Loads a module's Koin definitions into the Koin the Application started; called by the tool
 * modules' initAds.
 */
object AdInitializer {
    fun init(modules: List<Module>) {
        loadKoinModules(modules)
    }
}
