/*
 * Stores each reported path and its .nomedia flag in the caller's map, replacing any earlier value
 * for that path.
 */
package com.belrorel.express.awl.function.clean.garbage.filemanager.extensions

import java.util.HashMap

internal class NoMediaStatusRecorder(
    private val folderNoMediaStatuses: HashMap<String, Boolean>,
) : (String, Boolean) -> Unit {

    override fun invoke(path: String, hasNoMedia: Boolean) {
        folderNoMediaStatuses[path] = hasNoMedia
    }

}
