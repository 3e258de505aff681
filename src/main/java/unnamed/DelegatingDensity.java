package unnamed;

/** A gesture scope that is also a density (as PressGestureScope is). */
public interface DelegatingDensity extends androidx.compose.ui.unit.Density {
}
