/*
 * Drops one field from a JSON record string; a missing field leaves the fields unchanged.
 */
package dbmigration

import org.json.JSONObject

class RemoveFieldOp(fieldName: String): FieldMigrationOp(fieldName) {

    override fun migrate(oldVersionData: String): String {

        return oldVersionData.run {
            val json = JSONObject(this)
            json.remove(fieldName)
            json.toString()
        }

    }
}
