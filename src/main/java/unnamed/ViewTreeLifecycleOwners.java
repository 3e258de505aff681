package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * A kind (see StepDerive) with statics for the lifecycle owner of a view tree: the owner that
 * views and composition inside the tree run under.
 */
public class ViewTreeLifecycleOwners extends StepDerive {

    public ViewTreeLifecycleOwners(int kind) {
        super(kind);
    }

    /** The lifecycle owner set on view or its nearest ancestor, or null. */
    public static LifecycleOwner get(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** Sets the lifecycle owner of the tree rooted at view. */
    public static void set(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
