/*
 * Loads cached directories from the database and narrows them to those to display. Safe folders
 * are dropped unless the config shows them, then directories are filtered by visibility rules and
 * media-type bit flags. Names gain or lose a trailing hidden tag, entries with the same
 * distinctKey are reduced to one, and the callback receives the result. The filtered list then
 * goes to removeStaleCacheEntries. Every step, including the database and MediaStore queries, runs
 * on the calling thread.
 */
package com.belrorel.express.awl.function.clean.garbage.filemanager.extensions

import android.content.Context
import entities.CachedDirectory
import java.util.HashMap

/**
 * 加载已缓存的媒体目录列表
 *
 * @param context 上下文
 * @param forceShowHidden 强制显示隐藏文件夹（覆盖用户设置）
 * @param getVideosOnly 是否仅获取包含视频的目录
 * @param getImagesOnly 是否仅获取包含图片的目录
 * @param callback 加载完成后的回调函数
 */
internal class CachedDirectoriesLoader(
    private val context: Context,
    private val forceShowHidden: Boolean,
    private val getVideosOnly: Boolean,
    private val getImagesOnly: Boolean,
    private val callback: (ArrayList<CachedDirectory>) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // 从数据库获取全部目录数据
        var dirs = try {
            // A failed query or cast yields an empty list, so the callback then receives an empty
            // list.
            context.getCacheDao().getAll() as ArrayList<CachedDirectory>
        } catch (e: Exception) {
            ArrayList()
        }

        // 如果用户不想显示安全文件夹，则移除安全文件夹
        if (!context.getConfig().showSafeFolder) {
            // Removes every entry whose isSafeFolder is true.
            dirs.removeAll(RemovableDirectoryPredicate)
        }

        // 是否显示隐藏文件夹，依据用户配置和函数参数决定
        val showHidden = context.getConfig().showHiddenMedia || forceShowHidden
        // 排除的文件夹路径列表
        val excludedPaths = context.getConfig().excludedFolders
        // 包含的文件夹路径列表
        val includedPaths = context.getConfig().includedFolders
        // 获取系统中所有 .nomedia 文件所在的文件夹
        val noMediaFolders = context.getNoMediaFolders()
        // 记录文件夹是否有 .nomedia 的映射表
        val folderNoMediaStatuses = HashMap<String, Boolean>()

        // 过滤出符合显示条件的目录
        val filteredDirectories = dirs.filter { dir ->
            dir.path.isFolderVisible(
                excludedPaths,
                includedPaths,
                showHidden,
                folderNoMediaStatuses,
                noMediaFolders,
                NoMediaStatusRecorder(folderNoMediaStatuses)
            )
        }.toMutableList() as ArrayList<CachedDirectory>

        // 按媒体类型位标志过滤要显示的目录
        val dirsToShow = context.getConfig().dirsToShow
        // getVideosOnly is checked first, so it wins when both flags are set. Otherwise a
        // directory stays if it shares one of bits 1, 2, 4, 8 or 0x20 with dirsToShow: dirsToShow
        // 5 keeps types 4 but drops types 2.
        dirs = when {
            getVideosOnly -> filteredDirectories.filter { it.types and 2 != 0 }.toMutableList() as ArrayList<CachedDirectory>
            getImagesOnly -> filteredDirectories.filter { it.types and 1 != 0 }.toMutableList() as ArrayList<CachedDirectory>
            else -> filteredDirectories.filter {
                (dirsToShow and 1 != 0 && it.types and 1 != 0) ||
                    (dirsToShow and 2 != 0 && it.types and 2 != 0) ||
                    (dirsToShow and 4 != 0 && it.types and 4 != 0) ||
                    (dirsToShow and 0x20 != 0 && it.types and 0x20 != 0) ||
                    (dirsToShow and 8 != 0 && it.types and 8 != 0)
            }.toMutableList() as ArrayList<CachedDirectory>
        }

        // 为隐藏的文件夹添加 "隐藏" 标签
        dirs.forEach { dir ->
            val tag = if (dir.path.isPathInNoMediaFolder(noMediaFolders) && !dir.path.isIncludedIn(includedPaths)) {
                // The tag is stripped before it is added again, so repeated loads give "Camera
                // 隐藏", not a doubled tag.
                dir.name.removeSuffix("隐藏").trim() + " 隐藏"
            } else dir.name.removeSuffix("隐藏").trim()
            dir.name = tag
        }

        // 去除重复的目录
        val distinctDirs = (dirs.clone() as ArrayList<CachedDirectory>).distinctBy {
            // The first directory seen for each key is kept.
            it.path.distinctKey()
        } as ArrayList<CachedDirectory>

        // 回调处理过滤后的目录列表
        callback(distinctDirs)
        // Runs on the full filtered list, not the deduplicated one, and only after the callback
        // returns.
        context.removeStaleCacheEntries(dirs)
    }
}
