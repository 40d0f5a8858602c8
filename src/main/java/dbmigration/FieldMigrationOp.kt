/*
 * Base of field steps turning old record strings into migrated ones.
 */
package dbmigration

abstract class FieldMigrationOp(val fieldName:String) {

    abstract fun migrate(oldVersionData:String):String
}
