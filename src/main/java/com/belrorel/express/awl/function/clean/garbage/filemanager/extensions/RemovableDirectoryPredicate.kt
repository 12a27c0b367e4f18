/*
 * Predicate that matches cached directories flagged as safe folders, for use with removeAll.
 */
package com.belrorel.express.awl.function.clean.garbage.filemanager.extensions

import entities.CachedDirectory

internal object RemovableDirectoryPredicate : (CachedDirectory) -> Boolean {

    override fun invoke(cachedDirectory: CachedDirectory) = cachedDirectory.isSafeFolder

}
