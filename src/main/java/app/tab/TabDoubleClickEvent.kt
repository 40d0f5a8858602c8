/*
 * Immutable value holding one tab position, compared by that position.
 */
package app.tab

data class TabDoubleClickEvent(val tabPosition: Int)
