package unnamed;

/** The descriptor of a type whose fields a bit index refers to. */
public interface TypeDescriptor {
}
