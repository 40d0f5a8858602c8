/*
 * Checks that each opener of MeasureNavigator starts the screen it names. MeasureScreens.setUp
 * runs before every test. Each opener is then called with MeasureScreens.app, and the fragment
 * that MeasureScreens reports as started is compared by exact class.
 */
package app.navigation

import com.pelnedor.vest8.module.compass.CompassFragment
import com.pelnedor.vest8.module.decibel.DecibelMeasureFragment
import com.pelnedor.vest8.module.flashlight.FlashLightFragment
import com.pelnedor.vest8.module.level.LevelMeasureFragment
import com.pelnedor.vest8.module.ruler.RulerMeasureFragment
import com.ralveza.ceju.MeasureScreens
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeasureNavigatorTest {

    @Before
    fun setUp() = MeasureScreens.setUp()

    /** The six calls the notes tab makes, each with the screen it must show. */
    @Test
    fun eachCallOfTheNotesTabOpensItsScreen() {
        // Each function reference is paired with its expected fragment class, so one loop covers
        // all six openers. The explicit type lets every reference be called with a Context.
        val calls = listOf<Pair<(android.content.Context) -> Unit, Class<*>>>(
            MeasureNavigator::openCompass to CompassFragment::class.java,
            MeasureNavigator::openRulerMeasure to RulerMeasureFragment::class.java,
            MeasureNavigator::openAngleMeasure to AngleMeasureFragment::class.java,
            MeasureNavigator::openFlashLight to FlashLightFragment::class.java,
            MeasureNavigator::openLevelMeasure to LevelMeasureFragment::class.java,
            MeasureNavigator::openDecibelMeasure to DecibelMeasureFragment::class.java,
        )
        for ((open, screen) in calls) {
            open(MeasureScreens.app)
            val page = MeasureScreens.showStarted<androidx.fragment.app.Fragment>()
            // The classes must match exactly, so a subclass of the expected fragment would fail.
            assertEquals(screen, page.javaClass)
        }
    }
}
