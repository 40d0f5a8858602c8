/*
 * Checks the Gregorian-to-lunar conversion on both sides of the lunar new year, through
 * LunarCalendar's field map, and across the leap second month of 2023, through LunarDate's text.
 */
package lunar

import com.jalvilin.ixdaysontime.module.calendar.LunarCalendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test

class LunarDateTest {

    /**
     * The month argument is 1-based and is lowered by one for GregorianCalendar's 0-based months,
     * so fields(2024, 2, 10) reads 10 February 2024.
     */
    private fun fields(year: Int, month: Int, day: Int) =
        LunarCalendar.instance().lunarFields(GregorianCalendar(year, month - 1, day)).let {
            it["month"] to it["day"]
        }

    @Test
    fun newYearAndTheEveBeforeIt() {
        assertEquals(1 to 1, fields(2024, 2, 10))
        assertEquals(12 to 30, fields(2024, 2, 9))
        assertEquals(1 to 1, fields(2025, 1, 29))
    }

    @Test
    fun leapMonthFollowsTheMonthOfItsNumber() {
        LunarDate(2023, 3, 22).run { assertEquals("闰二月初一", lunarMonth() + "月" + lunarDay()) }
        LunarDate(2023, 4, 20).run { assertEquals("三月初一", lunarMonth() + "月" + lunarDay()) }
        LunarDate(2023, 4, 19).run { assertEquals("闰二月廿九", lunarMonth() + "月" + lunarDay()) }
    }
}
