// Stand-in for the Mars library's antivirus list entry (com.mars.library, not served by any registry).
package com.mars.library.function.antivirus

/** One row of the risk list: an icon and the risk's name. */
class VirusItem(private val iconRes: Int, private val name: String) {

    fun getIconRes(): Int = iconRes

    fun getName(): String = name
}
