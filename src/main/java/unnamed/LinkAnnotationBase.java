package unnamed;

/** A link in a text (Compose's LinkAnnotation): a URL or a clickable span. */
public abstract class LinkAnnotationBase {
}
