/*
 * Pairs a font's display name with the font Int that the text dialog submits.
 */
package com.cyvavik.memefactorymine.models

data class CustomFont(val name: String, val font: Int)
