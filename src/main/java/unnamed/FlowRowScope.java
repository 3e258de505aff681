/*
 * Lets the app treat Compose's FlowRowScope as its own interface. of passes a scope through
 * unchanged when it already is one, and otherwise wraps it in Wrapper. Each of Wrapper's six
 * methods forwards its arguments unchanged to the real scope, so a modifier built through either
 * scope comes out the same.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

/**
 * The scope of a FlowRow's content (Compose's FlowRowScope). {@link #of} presents the real scope
 * the FlowRow hands its content as one of these.
 */
public interface FlowRowScope extends androidx.compose.foundation.layout.FlowRowScope {

    /**
     * Passing an app scope through avoids wrapping a wrapper. A real scope gets a new Wrapper on
     * every call.
     */
    static FlowRowScope of(androidx.compose.foundation.layout.FlowRowScope scope) {
        return scope instanceof FlowRowScope ? (FlowRowScope) scope : new Wrapper(scope);
    }

    /** A real FlowRow scope seen as the app's FlowRowScope. */
    final class Wrapper implements FlowRowScope {
        /**
         * The Compose scope that every modifier call is delegated to.
         */
        public final androidx.compose.foundation.layout.FlowRowScope scope;

        Wrapper(androidx.compose.foundation.layout.FlowRowScope scope) {
            this.scope = scope;
        }

        @Override
        public Modifier fillMaxRowHeight(Modifier modifier, float fraction) {
            return scope.fillMaxRowHeight(modifier, fraction);
        }

        @Override
        public Modifier weight(Modifier modifier, float weight, boolean fill) {
            return scope.weight(modifier, weight, fill);
        }

        @Override
        public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
            return scope.align(modifier, alignment);
        }

        @Override
        public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
            return scope.alignBy(modifier, alignmentLine);
        }

        @Override
        public Modifier alignByBaseline(Modifier modifier) {
            return scope.alignByBaseline(modifier);
        }

        /**
         * This overload reads the alignment position from a measured child through a lambda,
         * unlike the fixed HorizontalAlignmentLine overload above.
         */
        @Override
        public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
            return scope.alignBy(modifier, alignmentLineBlock);
        }
    }
}
