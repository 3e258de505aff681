/*
 * Searches depth-first through views that are keys of viewMap. A view that is not a key, or a null
 * viewMap, yields null and ends the search below that view. A view's own
 * tag_unhandled_key_listeners list is checked only after none of its children matched.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.agensum.fentatro.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public WeakHashMap viewMap;
    public WeakReference rootRef;
    public SparseArray sparseTags;
    public static final ArrayList emptyList = new ArrayList();

    public UnhandledKeyDispatcher() {
    }

    public final View findUnhandledKeyView(View view) {
        WeakHashMap weakHashMap = this.viewMap;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from the highest index down, and the first non-null result
                // from a subtree is returned at once.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View findUnhandledKeyView = findUnhandledKeyView(viewGroup.getChildAt(childCount));
                    if (findUnhandledKeyView != null) {
                        return findUnhandledKeyView;
                    }
                }
            }
            // An empty or missing listener list lets the search fall through to null for this
            // view.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    arrayList.get(size);
                    // A stored listener can never be cast to the listener type here.
                    throw new ClassCastException();
                }
            }
        }
        return null;
    }
}
