/*
 * Lets a Kotlin function that returns a Boolean be used wherever a java.util.function.Predicate is
 * expected, such as Collection.removeIf.
 */
package unnamed;

import java.util.function.Predicate;

/** A java.util.function.Predicate over a Kotlin-style boolean function (kind 0: ExpiryPredicate). */
public final class PredicateAdapter implements Predicate<Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1<Object, Object> function;

    public PredicateAdapter(int kind, kotlin.jvm.functions.Function1<Object, Object> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean test(Object item) {
        // A null result throws when it is unboxed, and a non-Boolean result fails the cast.
        return ((Boolean) function.invoke(item)).booleanValue();
    }
}
