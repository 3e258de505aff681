package unnamed;

import androidx.core.content.res.TypedArrayUtils;
import org.xmlpull.v1.XmlPullParser;

/** XML attribute lookups (AndroidX's TypedArrayUtils). */
public final class AttributeUtils {
    private AttributeUtils() {
    }

    /** Whether the current tag has the android: attribute name. */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        // Only the android: namespace is checked; an attribute of the same name in another
        // namespace does not count.
        return TypedArrayUtils.hasAttribute(parser, name);
    }
}
