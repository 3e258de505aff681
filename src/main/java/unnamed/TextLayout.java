package unnamed;

/** A text in semantics (Compose's AnnotatedString): its characters. */
public interface TextLayout extends CharSequence {
}
