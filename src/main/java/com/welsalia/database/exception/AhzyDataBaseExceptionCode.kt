package com.welsalia.database.exception

/**
 * Why a cloud sync gave up.
 */
enum class AhzyDataBaseExceptionCode {
    /** The cloud holds rows written by a newer app version than this one. */
    APP_NEED_UPGRADE
}
