package unnamed;

/** Restores a selection registry from its saved next id. */
public final class StoreRestoring {
    public static final Mapper RESTORE = new Restore();

    private StoreRestoring() {
    }

    private static final class Restore extends LambdaBase implements Mapper {
        Restore() {
            // Arity 1: invoke takes the saved id.
            super(1);
        }

        @Override
        public Object invoke(Object id) {
            // Any Number is accepted, and longValue drops a fraction.
            return new KeyedMapStore(((Number) id).longValue());
        }
    }
}
