package unnamed;

/** The owner a {@link PendingWork} runs for. */
public interface OwnerRef {
}
