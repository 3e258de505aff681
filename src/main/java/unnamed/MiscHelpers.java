package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;

/**
 * Small helpers of DelegateHolder: reading a whole file (kotlin.io's readBytes), and the order of
 * Compose's DepthSortedSet (shallower nodes first, then by hash code).
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** The order of the layout nodes of a NodeTreeSet: shallower first, then by hash code. */
    public static final Comparator<TreeNode> DEPTH_ORDER = (first, second) -> {
        // Integer.compare rather than subtraction, so values near the int limits cannot overflow
        // into the wrong sign.
        int byDepth = Integer.compare(first.depth, second.depth);
        if (byDepth != 0) {
            return byDepth;
        }
        return Integer.compare(first.hashCode(), second.hashCode());
    };

    /** The bytes of [file]. */
    public static byte[] readContent(File file) throws IOException {
        // Reads the whole file into memory; a missing or unreadable file throws IOException.
        return Files.readAllBytes(file.toPath());
    }
}
