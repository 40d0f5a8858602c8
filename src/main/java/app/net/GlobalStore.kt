/*
 * Process-wide singleton holding a success code string and two shared mutable collections.
 */
package app.net

object GlobalStore {
    const val SUCCESS_CODE = "200"

    val intList = mutableListOf<Int>()

    val extras = mutableMapOf<String, Any>()
}
