/*
 * Small helpers on View and Context: rendering a view into a bitmap, and showing a short toast.
 */
package com.cyvavik.memefactorymine.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast

fun View.screenShot(): Bitmap? {
    // The view must already be laid out, since a zero width or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
