package unnamed;

/** The descriptor of an array of elements (kotlinx ArrayClassDesc): a list of the element's descriptor. */
public final class ArrayDescriptor extends IndexedWrapper {
    public ArrayDescriptor(TextRunSource elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public String getText() {
        // Every array descriptor has this name; the element descriptor tells the kinds apart.
        return "kotlin.Array";
    }
}
