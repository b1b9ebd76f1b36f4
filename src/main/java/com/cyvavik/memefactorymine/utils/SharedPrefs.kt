/*
 * Keeps the time an ad was last shown in the private "meme_factory" preferences. It reads 0 until
 * first set, and writes are applied asynchronously.
 */
package com.cyvavik.memefactorymine.utils

import android.content.Context

class SharedPrefs private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("meme_factory", Context.MODE_PRIVATE)

    fun getLastAdShownTime(): Long = prefs.getLong(LAST_AD_SHOWN_TIME, 0L)

    fun setLastAdShownTime(time: Long) = prefs.edit().putLong(LAST_AD_SHOWN_TIME, time).apply()

    companion object {
        private const val LAST_AD_SHOWN_TIME = "lastAdShownTime"

        // Each call makes a new wrapper over the application context, so no activity is held.
        fun getInstance(context: Context) = SharedPrefs(context.applicationContext)
    }
}
