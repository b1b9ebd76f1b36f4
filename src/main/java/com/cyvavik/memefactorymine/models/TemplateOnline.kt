/*
 * An online template: its shown name and the image URL that is loaded and passed onward.
 */
package com.cyvavik.memefactorymine.models

data class TemplateOnline(val name: String, val url: String)
