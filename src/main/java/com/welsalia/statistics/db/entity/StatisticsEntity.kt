package com.welsalia.statistics.db.entity

/**
 * One statistics event: [name] groups it ("system", "log", ...), [action] says what happened,
 * [extra] carries its details (JSON); the common fields are filled by
 * com.welsalia.statistics.StatisticsManager.fillCommon.
 */
class StatisticsEntity {
    var name: String? = null
    var action: String? = null
    var extra: String? = null
    var time: Long? = null
    var channel: String? = null
    var versionCode: Int? = null
    var userId: Long? = null
}
