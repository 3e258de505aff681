package unnamed;

/**
 * The key of a row of the radar list (LazyColumn items' key): kind 0 a member heard now, by its
 * slot; kind 1 a member known but not heard, "known-" and its slot, so the two never clash.
 */
public final class ItemKey implements Mapper {
    public final int kind;

    public ItemKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        int id = ((MemberState) item).id;
        // One kind's key is a boxed Integer and the other's a String, so they never compare equal.
        // Both are types a lazy list can save as keys.
        return kind == 0 ? (Object) id : "known-" + id;
    }
}
