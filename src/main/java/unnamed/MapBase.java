package unnamed;

import java.util.Map;

/** The base of the app's read-only maps (kotlin's AbstractMap): its text lists the entries. */
public abstract class MapBase<K, V> extends java.util.AbstractMap<K, V> {
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        // Kind 1 renders one entry. It is made once and reused for every entry.
        MultiCaseLambda entryText = new MultiCaseLambda(this, 1);
        boolean first = true;
        for (Map.Entry<K, V> entry : entrySet()) {
            // A separator goes before every entry but the first, so an empty map gives "{}".
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(entryText.invoke(entry));
        }
        return sb.append('}').toString();
    }
}
