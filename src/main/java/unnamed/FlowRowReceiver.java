package unnamed;

/** The receiver of a member row's FlowRow content: the app's view of the real FlowRow scope. */
public final class FlowRowReceiver {
    public final FlowRowScope scope;

    private FlowRowReceiver(FlowRowScope scope) {
        this.scope = scope;
    }

    public static FlowRowReceiver of(androidx.compose.foundation.layout.FlowRowScope scope) {
        // The constructor is private: every receiver comes through here and holds the app's scope
        // type.
        return new FlowRowReceiver(FlowRowScope.of(scope));
    }
}
