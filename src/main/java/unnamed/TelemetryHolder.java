package unnamed;

import java.util.EnumMap;

/**
 * Counts the mesh events shown to the user, per kind, and writes each into the running node's
 * session log ("notify", kind, slot).
 */
public final class TelemetryHolder {
    private static final EnumMap<EventKind, Long> COUNTS = new EnumMap<>(EventKind.class);

    private TelemetryHolder() {
    }

    public static void record(EventKind kind, Integer slot) {
        // EnumMap is not thread-safe, so every count update holds this lock. Logging runs after
        // the lock is released.
        synchronized (COUNTS) {
            Long n = COUNTS.get(kind);
            COUNTS.put(kind, n == null ? 1L : n + 1);
        }
        // The count is kept even when no MeshNode is active. Only the log line is skipped.
        Object node = TorchLoggerHolder.activeNode.getValue();
        if (node instanceof MeshNode) {
            ((MeshNode) node).logger.log("notify", new Pair("kind", kind.name()), new Pair("slot", slot));
        }
    }
}
