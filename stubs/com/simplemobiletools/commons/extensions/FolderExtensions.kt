// Stand-in for the file and cursor helpers of Simple Mobile Tools commons (not served by Maven).
package com.simplemobiletools.commons.extensions

import android.database.Cursor
import java.io.File

/** True when this folder holds a .nomedia file. */
fun File.a(): Boolean = File(this, ".nomedia").exists()

/** The text in [column] of the current row, or null. */
fun Cursor.d(column: String): String? = getString(getColumnIndexOrThrow(column))

/** True when [path] exists. [folder] is the caller's default folder; the path is checked as it is. */
fun x(path: String, folder: String?): Boolean = File(path).exists()
