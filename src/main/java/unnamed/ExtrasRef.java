package unnamed;

/** Extra values handed to a view-model factory (Lifecycle's CreationExtras). */
public abstract class ExtrasRef extends androidx.lifecycle.viewmodel.CreationExtras {
}
