package unnamed;

/** A lookup of the radar's view model by kind; kind 1: a member's name by slot (the list rows' labels). */
public final class HostCallback implements Mapper {
    public final AppViewModel viewModel;
    public final int kind;

    public HostCallback(AppViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object slot) {
        // The slot arrives boxed; any Number is accepted, while null or a non-Number throws.
        return viewModel.displayName(((Number) slot).intValue());
    }
}
