/*
 * Pairs a table name with its list of field migration steps.
 */
package dbmigration

data class TableUpgradeOp(
    val tableName:String,
    val opList:List<FieldMigrationOp>)
