package testsupport

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost shadow keeps its tabs in a list of its own and never fills the
 * TabWidget. With these two shadows in a test's @Config(shadows = ...), TabHost and its TabSpec run
 * the framework's code.
 */
@Implements(TabHost::class)
class RealTabHostShadow : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpecShadow
