package unnamed;

/** The state a {@link StateHolder} slot holds. */
public class ViewModelState {
}
