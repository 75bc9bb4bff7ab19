// Stand-in for Kotlin's read-only collection marker under the name the code uses.
package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyMarker extends KMappedMarker {
}
