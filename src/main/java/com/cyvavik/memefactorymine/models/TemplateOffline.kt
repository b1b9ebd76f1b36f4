/*
 * A bundled template: its shown name and the drawable resource its image comes from.
 */
package com.cyvavik.memefactorymine.models

data class TemplateOffline(val name: String, val drawable: Int)
