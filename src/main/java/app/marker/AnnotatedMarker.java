/*
 * Declares an empty public class whose only content is one annotation.
 */
package app.marker;

import kotlin.e;

@e
public class AnnotatedMarker {
}
