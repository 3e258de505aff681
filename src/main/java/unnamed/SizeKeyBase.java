package unnamed;

/** A structure kind of the serialization copy (kotlinx StructureKind: class, list, map, object). */
public class SizeKeyBase extends ViewTreeLifecycleOwners {
    public SizeKeyBase(int kind) {
        // The kind number is passed up unchanged.
        super(kind);
    }
}
