// Stand-in for the garbage scanner library's cleaner: deletes the selected junk of a group.
package cleaner

import android.content.Context
import com.clean.garbagescanner.model.ScanItemType
import scangroup.ScanGroup
import java.io.File

object GarbageCleaner {
    /**
     * Deletes every checked item of [group]. A cache folder is emptied but kept, as its app
     * expects it to be there; anything else is deleted with its contents.
     */
    fun clean(context: Context, group: ScanGroup) {
        for (info in group.children) {
            if (!info.isChecked) continue
            val file = File(info.path)
            if (info.type == ScanItemType.CACHE_GARBAGE) {
                file.listFiles()?.forEach { it.deleteRecursively() }
            } else {
                file.deleteRecursively()
            }
        }
    }
}
