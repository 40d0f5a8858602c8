/*
 * Checks that bindHighlightText treats a keyword containing a regular-expression metacharacter as
 * plain text. In "北京(朝阳)" the "(" sits at index 2, so the single ForegroundColorSpan must cover 2
 * to 3.
 */
package com.jalvilin.ixdaysontime.util

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {

    @Test
    fun aKeywordWithPatternCharactersIsHighlightedLiterally() {
        val view = TextView(RuntimeEnvironment.getApplication())
        view.bindHighlightText("北京(朝阳)", "(")
        val text = view.text as Spanned
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(2 to 3, text.getSpanStart(span) to text.getSpanEnd(span))
    }
}
