/*
 * A ViewGroupHost whose dispatchDraw and dispatchGetDisplayList have empty bodies, so both calls
 * return without doing anything.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class FallbackViewHost extends ViewGroupHost {
    public FallbackViewHost(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
