package unnamed;

/**
 * Predicates over navigation destinations, chosen by kind. Kind 27: the destination sits in a
 * parent graph (so it can be popped up to).
 */
public final class SharedLambda implements Mapper {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 27:
            default:
                // Every kind runs the kind-27 test: a non-Cx item, or a null b, gives false.
                return item instanceof Cx && ((Cx) item).b != null;
        }
    }
}
