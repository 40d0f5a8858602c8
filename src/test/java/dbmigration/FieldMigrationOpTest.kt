/*
 * Checks that adding a field with a default, renaming a key and removing a key each rewrite one
 * JSON row, and that adding with a null default returns the row text exactly as given.
 */
package dbmigration

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class FieldMigrationOpTest {

    /**
     * Round-trips through JSONObject so that spacing in either string does not affect the
     * comparison.
     */
    private fun json(text: String) = JSONObject(text).toString()

    @Test
    fun addRenameAndRemoveRewriteOneJsonRow() {
        assertEquals(json("""{"n":"a","age":0}"""), json(AddFieldOp("age", 0).migrate("""{"n":"a"}""")))
        assertEquals(json("""{"t":"a"}"""), json(RenameFieldOp("n", "t").migrate("""{"n":"a"}""")))
        assertEquals(json("""{"n":"a"}"""), json(RemoveFieldOp("age").migrate("""{"n":"a","age":3}""")))
    }

    @Test
    fun addWithoutDefaultLeavesTheRowAsItIs() {
        assertEquals("""{"n":"a"}""", AddFieldOp("age", null).migrate("""{"n":"a"}"""))
    }
}
