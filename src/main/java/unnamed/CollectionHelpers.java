/*
 * Static helpers over any Iterable, each walking it once: the first element, a sorted copy, and
 * the elements joined into text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** kotlin.collections helpers over Iterable: firstOrNull, sortedWith, joinToString. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Null both for an empty iterable and for a null first element.
     */
    public static Object firstOrNull(Iterable iterable) {
        Iterator it = iterable.iterator();
        return it.hasNext() ? it.next() : null;
    }

    @SuppressWarnings("unchecked")
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object o : iterable) {
            list.add(o);
        }
        // A stable sort into a fresh list, so equal elements keep iteration order and the input is
        // not reordered.
        Collections.sort(list, comparator);
        return list;
    }

    /**
     * joinToString with Kotlin's defaults mask: bits 1..5 of mask mark separator, prefix, postfix,
     * limit and transform as defaulted (", ", "", "", no limit, toString).
     */
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<Object, CharSequence> transform, int mask) {
        // Bits 1, 2 and 4, or a null argument, pick the defaults; bit 32 drops the transform for
        // String.valueOf, so [1, 2] with mask 7 gives "1, 2".
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        CharSequence pre = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (mask & 4) != 0 || postfix == null ? "" : postfix;
        kotlin.jvm.functions.Function1<Object, CharSequence> fn = (mask & 32) != 0 ? null : transform;
        StringBuilder sb = new StringBuilder(pre);
        boolean first = true;
        for (Object o : iterable) {
            if (!first) {
                sb.append(sep);
            }
            first = false;
            sb.append(fn != null ? fn.invoke(o) : String.valueOf(o));
        }
        return sb.append(post).toString();
    }
}
