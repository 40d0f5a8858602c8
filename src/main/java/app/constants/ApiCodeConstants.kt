/*
 * Holds one API status code as a compile-time constant.
 */
package app.constants

/**
 * API状态码定义
 */
object ApiCodeConstants {

    const val API_CODE =1102
}
