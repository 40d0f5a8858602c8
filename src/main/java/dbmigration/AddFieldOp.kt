/*
 * Adds one field with a fixed default value to a JSON record string, as a FieldMigrationOp step.
 */
package dbmigration

import org.json.JSONObject

class AddFieldOp(fieldName: String,val defaultValue:Any?) : FieldMigrationOp(fieldName) {

    override fun migrate(oldVersionData: String): String {
        // Without a default value there is nothing to add
        if(defaultValue == null)
            return oldVersionData
        return oldVersionData.run {
            val json = JSONObject(oldVersionData)
            // put replaces any value already stored under fieldName.
            json.put(fieldName,defaultValue)
            json.toString()
        }
    }
}
