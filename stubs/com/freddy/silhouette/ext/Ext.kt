// Stand-in for Silhouette's extensions (com.freddy.silhouette), written from the app's calls.
package com.freddy.silhouette.ext

import android.content.res.Resources

/** dp to whole pixels with the system display density. */
val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
