package dbmigration

/**
 * Describes one version step and the table ops it needs.
 */
data class DatabaseUpgradeConfig(
    val fromVersion:Int,
    val toVersion:Int,
    val tableOpList:List<TableUpgradeOp>) {


    // Configs are equal when they cover the same version step, regardless of their table ops
    override fun equals(other: Any?): Boolean {
        // A null or non-config argument gives false.
        return  (other as? DatabaseUpgradeConfig)?.run {
            this.fromVersion == this@DatabaseUpgradeConfig.fromVersion && this.toVersion == this@DatabaseUpgradeConfig.toVersion
        }?:false
    }

    override fun hashCode(): Int {
        return 31 * fromVersion + toVersion
    }
}
