package unnamed;

/** What a semantics block sets its properties on (Compose's SemanticsPropertyReceiver). */
public interface SemanticsTarget extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
