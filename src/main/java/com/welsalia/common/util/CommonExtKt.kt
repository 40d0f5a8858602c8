/*
 * Mirrors log output into statistics: each log function prints through a Logger.Printer, then
 * hands its level and text to logToStatistics. The string helpers delegate to CodesUtils, and the
 * JSON helpers fetch Moshi from Koin on every call.
 */
package com.welsalia.common.util

import com.welsalia.base.util.CodesUtils
import com.welsalia.common.AhzyLib
import com.welsalia.statistics.db.entity.StatisticsEntity
import com.squareup.moshi.Moshi
import java.nio.charset.Charset
import logging.Logger
import org.json.JSONObject

fun Logger.Printer.logInfo(msg: String) {
    this.log(msg)
    logToStatistics("info", msg)
}

fun Logger.Printer.logDebug(msg: String) {
    this.d(msg)
    logToStatistics("debug", msg)
}

fun Logger.Printer.logError(msg: String) {
    this.e(msg)
    logToStatistics("error", msg)
}

fun Logger.Printer.logWarn(msg: String) {
    this.w(msg)
    logToStatistics("warn", msg)
}

fun Logger.Printer.logVerbose(msg: String) {
    this.v(msg)
    logToStatistics("verbose", msg)
}

/**
 * Each call adds a one-entry list: name "log", the level as action, and extra such as {"msg":"x"}.
 */
fun logToStatistics(level: String, msg: String) {
    AhzyLib.addStatistics(listOf(StatisticsEntity().apply {
        name = "log"
        action = level
        extra = JSONObject().apply {
            put("msg", msg)
        }.toString()
    }))
}


fun String.encodeBase64(): String {
    return String(CodesUtils.base64Encode(this.toByteArray()), Charset.defaultCharset())
}

fun String.decodeBase64(): String {
    return String(CodesUtils.base64Decode(this), Charset.defaultCharset())
}

fun String.toHex():String{
    return CodesUtils.bytes2Hex(this.toByteArray())
}

fun String.toMd5():String{
    return CodesUtils.md5(this)
}

inline fun <reified T> String.fromJson(): T? {
    // An empty string returns null before Moshi is looked up.
    if(this.isEmpty()){
        return null
    }
    val jsonCodec = org.koin.java.KoinJavaComponent.get<Moshi>(Moshi::class.java)
    // T::class.java drops generic arguments, so List<Foo> gets an adapter for the raw List.
    val adapter = jsonCodec.adapter(T::class.java)
    return adapter.fromJson(this)
}

inline fun <reified T> T.toJson2(): String {
    val jsonCodec = org.koin.java.KoinJavaComponent.get<Moshi>(Moshi::class.java)
    val adapter = jsonCodec.adapter(T::class.java)
    return adapter.toJson(this)
}
