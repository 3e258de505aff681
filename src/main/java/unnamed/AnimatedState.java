package unnamed;

/** An animated value read as state (the State an animate*AsState gives). */
public interface AnimatedState extends androidx.compose.runtime.State<Object> {
}
