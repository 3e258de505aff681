package unnamed;

/** What a {@link RuntimeGraph} is attached to. */
public interface GraphHost {
}
