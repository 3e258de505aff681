package unnamed;

/** A UI modifier chain of the app's code; see {@link Modifier}. */
public interface UiModifier extends Modifier {

    @Override
    default UiModifier then(androidx.compose.ui.Modifier other) {
        // Both sides are unwrapped, chained as Compose modifiers, then wrapped again, so the
        // result stays a UiModifier.
        return LayoutModifier.of(unwrap().then(LayoutModifier.unwrap(other)));
    }
}
