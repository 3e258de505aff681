package unnamed;

/** Marks a Java collection as a Kotlin read-only one (kotlin's KMappedMarker). */
public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
