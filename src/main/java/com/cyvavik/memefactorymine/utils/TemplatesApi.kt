/*
 * Downloads the template list with one blocking GET and maps each JSON entry, in order, to a
 * TemplateOnline.
 */
package com.cyvavik.memefactorymine.utils

import com.cyvavik.memefactorymine.models.TemplateOnline
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** The online templates web API: `{"data":{"memes":[{"name":…,"url":…},…]}}`. Call off the main thread. */
object TemplatesApi {
    fun fetchTemplates(address: String): List<TemplateOnline> {
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            // Any I/O or JSON error, such as a missing "data" key, is thrown to the caller. The
            // finally block still disconnects.
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val memes = JSONObject(body).getJSONObject("data").getJSONArray("memes")
            // Example: a body with two memes gives a list of two, with index 0 first.
            return (0 until memes.length()).map {
                val meme = memes.getJSONObject(it)
                TemplateOnline(meme.getString("name"), meme.getString("url"))
            }
        } finally {
            connection.disconnect()
        }
    }
}
