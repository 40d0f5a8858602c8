/*
 * Moves a field's value to a new key in a JSON record.
 */
package dbmigration

import org.json.JSONObject

class RenameFieldOp(
    fieldName: String,
    val newName: String
) : FieldMigrationOp(fieldName) {


    override fun migrate(oldVersionData: String): String {
        return oldVersionData.run {
            val json = JSONObject(this)
            val value = json.opt(fieldName)
            json.remove(fieldName)
            // An absent fieldName makes opt give null, and put of null removes newName.
            json.put(newName,value)
            json.toString()
        }
    }
}
