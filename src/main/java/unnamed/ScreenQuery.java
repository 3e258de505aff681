package unnamed;

import java.util.Comparator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A callback bound to a screen object (a layout, a list state), picked by kind. As a two-argument
 * function (kind 14) it orders two items the way the layout orders them (a layout that is a
 * Comparator decides; otherwise items keep the order they were added in). As a one-argument
 * function it hands the argument to the source when the source is itself a function.
 */
public final class ScreenQuery implements Function1<Object, Object>, Function2<Object, Object, Object> {
    public final Object source;
    public final int kind;

    public ScreenQuery(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object second) {
        // kind is not consulted here; only whether source is a Comparator decides. Any other
        // source gives 0, so a stable sort keeps insertion order.
        if (this.source instanceof Comparator) {
            return ((Comparator<Object>) this.source).compare(first, second);
        }
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object argument) {
        // Any other source ignores the argument and yields Unit.
        if (this.source instanceof Function1) {
            return ((Function1<Object, Object>) this.source).invoke(argument);
        }
        return Unit.INSTANCE;
    }
}
