package kotlin;

/**
 * Stand-in for the Kotlin metadata annotation under the short name that the Java files of the
 * first commit carry (`@kotlin.e`). It holds nothing.
 */
public @interface e {
}
