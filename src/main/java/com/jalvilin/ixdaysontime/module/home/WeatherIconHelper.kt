/*
 * Turns a nullable integer code into a fixed triple of drawable resource IDs, so an icon, a
 * background and a second icon are always chosen together. The one extension function is a pure
 * lookup. It keeps no state, needs no call order and does no I/O, so the same code always yields
 * the same triple. Many codes share one resource set instead of having their own, and null or any
 * unlisted code falls through to a default set. Callers get the three values by position, so the
 * slot order must stay the same in every branch.
 */
package com.jalvilin.ixdaysontime.module.home

import com.jalvilin.ixdaysontime.R

// Maps a weather code to (icon, background, second icon) drawable resources
fun Int?.getWeatherIcons(): Triple<Int, Int, Int> {
    // Because the receiver is Int?, null matches no constant branch and reaches else instead of
    // throwing. Each branch is an exact equality check with no ranges, so an unlisted code next to
    // listed ones, such as 105, also gets the default.
    return when (this) {
        // Every branch builds the triple in the same order: the first icon (suffix _1), then the
        // background (prefix bg_), then the second icon (suffix _2). All three are plain Int IDs,
        // so the compiler cannot catch two swapped positions.
        100 -> Triple(R.drawable.ic_home_weather_100_1, R.drawable.bg_home_weather_100, R.drawable.ic_home_weather_100_2)
        101 -> Triple(R.drawable.ic_home_weather_101_1, R.drawable.bg_home_weather_101, R.drawable.ic_home_weather_101_2)
        // Codes 102 and 103 reuse the 101 set, so changing the 101 drawables also changes what
        // these codes show. The same sharing appears across the table: 150 uses the 100 set, and
        // 151 to 153 use the 101 set.
        102 -> Triple(R.drawable.ic_home_weather_101_1, R.drawable.bg_home_weather_101, R.drawable.ic_home_weather_101_2)
        103 -> Triple(R.drawable.ic_home_weather_101_1, R.drawable.bg_home_weather_101, R.drawable.ic_home_weather_101_2)
        104 -> Triple(R.drawable.ic_home_weather_104_1, R.drawable.bg_home_weather_104, R.drawable.ic_home_weather_104_2)

        // Branch order does not change the result because the constants are all distinct, so
        // listing 152 before 150 has no effect. If a constant were duplicated, only its first
        // branch would ever match.
        152 -> Triple(R.drawable.ic_home_weather_101_1, R.drawable.bg_home_weather_101, R.drawable.ic_home_weather_101_2)
        150 -> Triple(R.drawable.ic_home_weather_100_1, R.drawable.bg_home_weather_100, R.drawable.ic_home_weather_100_2)
        151 -> Triple(R.drawable.ic_home_weather_101_1, R.drawable.bg_home_weather_101, R.drawable.ic_home_weather_101_2)
        153 -> Triple(R.drawable.ic_home_weather_101_1, R.drawable.bg_home_weather_101, R.drawable.ic_home_weather_101_2)
        300 -> Triple(R.drawable.ic_home_weather_300_1, R.drawable.bg_home_weather_300, R.drawable.ic_home_weather_300_2)
        301 -> Triple(R.drawable.ic_home_weather_300_1, R.drawable.bg_home_weather_300, R.drawable.ic_home_weather_300_2)
        302 -> Triple(R.drawable.ic_home_weather_302_1, R.drawable.bg_home_weather_302, R.drawable.ic_home_weather_302_2)
        303 -> Triple(R.drawable.ic_home_weather_302_1, R.drawable.bg_home_weather_302, R.drawable.ic_home_weather_302_2)
        304 -> Triple(R.drawable.ic_home_weather_304_1, R.drawable.bg_home_weather_304, R.drawable.ic_home_weather_304_2)
        305 -> Triple(R.drawable.ic_home_weather_305_1, R.drawable.bg_home_weather_305, R.drawable.ic_home_weather_305_2)
        306 -> Triple(R.drawable.ic_home_weather_306_1, R.drawable.bg_home_weather_306, R.drawable.ic_home_weather_306_2)
        307 -> Triple(R.drawable.ic_home_weather_307_1, R.drawable.bg_home_weather_307, R.drawable.ic_home_weather_307_2)
        // Not every code maps to drawables with its own number. 308 takes the 312 set and 309
        // takes the 305 set, so a resource's name does not show which codes use it.
        308 -> Triple(R.drawable.ic_home_weather_312_1, R.drawable.bg_home_weather_312, R.drawable.ic_home_weather_312_2)
        309 -> Triple(R.drawable.ic_home_weather_305_1, R.drawable.bg_home_weather_305, R.drawable.ic_home_weather_305_2)
        310 -> Triple(R.drawable.ic_home_weather_310_1, R.drawable.bg_home_weather_310, R.drawable.ic_home_weather_310_2)
        311 -> Triple(R.drawable.ic_home_weather_311_1, R.drawable.bg_home_weather_311, R.drawable.ic_home_weather_311_2)
        312 -> Triple(R.drawable.ic_home_weather_312_1, R.drawable.bg_home_weather_312, R.drawable.ic_home_weather_312_2)
        313 -> Triple(R.drawable.ic_home_weather_313_1, R.drawable.bg_home_weather_313, R.drawable.ic_home_weather_313_2)
        314 -> Triple(R.drawable.ic_home_weather_314_1, R.drawable.bg_home_weather_314, R.drawable.ic_home_weather_314_2)
        315 -> Triple(R.drawable.ic_home_weather_315_1, R.drawable.bg_home_weather_315, R.drawable.ic_home_weather_315_2)
        316 -> Triple(R.drawable.ic_home_weather_316_1, R.drawable.bg_home_weather_316, R.drawable.ic_home_weather_316_2)
        317 -> Triple(R.drawable.ic_home_weather_317_1, R.drawable.bg_home_weather_317, R.drawable.ic_home_weather_317_2)
        318 -> Triple(R.drawable.ic_home_weather_318_1, R.drawable.bg_home_weather_318, R.drawable.ic_home_weather_318_2)
        // 350 and 351 share the 300 set, and 399 below shares the 305 set.
        350 -> Triple(R.drawable.ic_home_weather_300_1, R.drawable.bg_home_weather_300, R.drawable.ic_home_weather_300_2)
        351 -> Triple(R.drawable.ic_home_weather_300_1, R.drawable.bg_home_weather_300, R.drawable.ic_home_weather_300_2)
        399 -> Triple(R.drawable.ic_home_weather_305_1, R.drawable.bg_home_weather_305, R.drawable.ic_home_weather_305_2)
        400 -> Triple(R.drawable.ic_home_weather_400_1, R.drawable.bg_home_weather_400, R.drawable.ic_home_weather_400_2)
        401 -> Triple(R.drawable.ic_home_weather_401_1, R.drawable.bg_home_weather_401, R.drawable.ic_home_weather_401_2)
        402 -> Triple(R.drawable.ic_home_weather_402_1, R.drawable.bg_home_weather_402, R.drawable.ic_home_weather_402_2)
        403 -> Triple(R.drawable.ic_home_weather_403_1, R.drawable.bg_home_weather_403, R.drawable.ic_home_weather_403_2)
        // This set is mixed: the icons come from 313 and the background comes from 404. Codes 405,
        // 406 and 456 repeat the same combination, so editing one of these branches without the
        // others makes those codes look different.
        404 -> Triple(R.drawable.ic_home_weather_313_1, R.drawable.bg_home_weather_404, R.drawable.ic_home_weather_313_2)
        405 -> Triple(R.drawable.ic_home_weather_313_1, R.drawable.bg_home_weather_404, R.drawable.ic_home_weather_313_2)
        406 -> Triple(R.drawable.ic_home_weather_313_1, R.drawable.bg_home_weather_404, R.drawable.ic_home_weather_313_2)
        407 -> Triple(R.drawable.ic_home_weather_407_1, R.drawable.bg_home_weather_407, R.drawable.ic_home_weather_407_2)
        408 -> Triple(R.drawable.ic_home_weather_408_1, R.drawable.bg_home_weather_408, R.drawable.ic_home_weather_408_2)
        409 -> Triple(R.drawable.ic_home_weather_409_1, R.drawable.bg_home_weather_409, R.drawable.ic_home_weather_409_2)
        410 -> Triple(R.drawable.ic_home_weather_410_1, R.drawable.bg_home_weather_410, R.drawable.ic_home_weather_410_2)
        456 -> Triple(R.drawable.ic_home_weather_313_1, R.drawable.bg_home_weather_404, R.drawable.ic_home_weather_313_2)
        // 457 reuses the 407 set and 499 reuses the 400 set.
        457 -> Triple(R.drawable.ic_home_weather_407_1, R.drawable.bg_home_weather_407, R.drawable.ic_home_weather_407_2)
        499 -> Triple(R.drawable.ic_home_weather_400_1, R.drawable.bg_home_weather_400, R.drawable.ic_home_weather_400_2)
        // 500 has no drawables of its own and shares the 501 set, as do 509, 510, 514 and 515.
        // Codes 511 to 513 share the 502 set.
        500 -> Triple(R.drawable.ic_home_weather_501_1, R.drawable.bg_home_weather_501, R.drawable.ic_home_weather_501_2)
        501 -> Triple(R.drawable.ic_home_weather_501_1, R.drawable.bg_home_weather_501, R.drawable.ic_home_weather_501_2)
        502 -> Triple(R.drawable.ic_home_weather_502_1, R.drawable.bg_home_weather_502, R.drawable.ic_home_weather_502_2)
        503 -> Triple(R.drawable.ic_home_weather_503_1, R.drawable.bg_home_weather_503, R.drawable.ic_home_weather_503_2)
        504 -> Triple(R.drawable.ic_home_weather_504_1, R.drawable.bg_home_weather_504, R.drawable.ic_home_weather_504_2)
        507 -> Triple(R.drawable.ic_home_weather_507_1, R.drawable.bg_home_weather_507, R.drawable.ic_home_weather_507_2)
        508 -> Triple(R.drawable.ic_home_weather_508_1, R.drawable.bg_home_weather_508, R.drawable.ic_home_weather_508_2)
        509 -> Triple(R.drawable.ic_home_weather_501_1, R.drawable.bg_home_weather_501, R.drawable.ic_home_weather_501_2)
        510 -> Triple(R.drawable.ic_home_weather_501_1, R.drawable.bg_home_weather_501, R.drawable.ic_home_weather_501_2)
        511 -> Triple(R.drawable.ic_home_weather_502_1, R.drawable.bg_home_weather_502, R.drawable.ic_home_weather_502_2)
        512 -> Triple(R.drawable.ic_home_weather_502_1, R.drawable.bg_home_weather_502, R.drawable.ic_home_weather_502_2)
        513 -> Triple(R.drawable.ic_home_weather_502_1, R.drawable.bg_home_weather_502, R.drawable.ic_home_weather_502_2)
        514 -> Triple(R.drawable.ic_home_weather_501_1, R.drawable.bg_home_weather_501, R.drawable.ic_home_weather_501_2)
        // Anything not matched above, including null, gets the default set. It puts the 999
        // drawable in both icon slots and reuses the 100 background, so code 505 yields
        // (ic_home_weather_999, bg_home_weather_100, ic_home_weather_999).
        515 -> Triple(R.drawable.ic_home_weather_501_1, R.drawable.bg_home_weather_501, R.drawable.ic_home_weather_501_2)

        else ->  Triple(R.drawable.ic_home_weather_999, R.drawable.bg_home_weather_100, R.drawable.ic_home_weather_999)
    }
}
