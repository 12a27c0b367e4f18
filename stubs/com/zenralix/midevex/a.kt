// Stand-in for the MideVex ad SDK's load result.
package com.zenralix.midevex

/** The result of a successful load. */
interface a<T> {

    /** The loaded ad. */
    fun get(): T?

    /** Gives the result back unused. */
    fun i()
}
