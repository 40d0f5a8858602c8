package com.pelnedor.vest8.util

import android.content.res.Resources

/**
 * DensityUtil contains some method of use.
 */
/**
 * dip to px
 */
val Float.dpToPxFloat get() = (this * Resources.getSystem().displayMetrics.density + 0.5f)

/**
 * dip to px
 */
val Int.dpToPx get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * px to dip
 */
val Float.pxToDpFloat
    get() = (this / Resources.getSystem().displayMetrics.density +
            0.5f)

/**
 * px to dip
 */
val Int.pxToDp get() = (this / Resources.getSystem().displayMetrics.density +
        0.5f).toInt()


/**
 * px to sp
 */
val Int.pxToSp get() = (this / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

/**
 * px to sp
 */
val Float.pxToSpFloat get() = (this / Resources.getSystem().displayMetrics.scaledDensity + 0.5f)

/**
 * sp to px
 */
val Float.spToPxFloat get() = (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f)

/**
 * sp to px
 */
val Int.spToPx get() = (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
