package testsupport

import android.app.Application
import app.net.RetrofitClient
import com.squareup.moshi.Moshi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * Starts Koin afresh with what the library code fetches from it: this test's Application and the
 * app's Moshi, plus [extra] definitions.
 */
fun startTestKoin(vararg extra: Module) {
    stopKoin()
    startKoin {
        modules(module {
            single<Application> { RuntimeEnvironment.getApplication() }
            single<Moshi> { RetrofitClient.moshi }
        }, *extra)
    }
}
