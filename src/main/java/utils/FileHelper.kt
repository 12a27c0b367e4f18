package utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FileHelper {

    /** True when [file] exists afterwards, its parent folders made as needed. */
    fun createFileIfNotExist(file: File): Boolean {
        if (file.exists()) return true
        file.parentFile?.mkdirs()
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            false
        }
    }

    /** Writes [bytes] to [file], after its content when [append]; the stream is closed when [autoClose]. */
    fun writeBytes(file: File, bytes: ByteArray, append: Boolean, autoClose: Boolean): Boolean {
        var out: FileOutputStream? = null
        return try {
            out = FileOutputStream(file, append)
            out.write(bytes)
            out.flush()
            true
        } catch (e: IOException) {
            false
        } finally {
            if (autoClose) out?.close()
        }
    }
}
