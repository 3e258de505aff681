/*
 * Wraps Material's RowScope in the app's own type and forwards each overridden modifier call
 * (weight, align, both alignBy forms and alignByBaseline) straight to the wrapped row. Content
 * therefore sees the row's layout rules unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

/**
 * The receiver of a button's content: the button's RowScope. The app's button composables
 * ({@link CoroutineRunner}) hand their content one of these around Material's own row scope.
 */
public final class ButtonScope implements RowScope {
    /**
     * The scope every call is forwarded to; equality and hashing also come from it.
     */
    public final RowScope row;

    public ButtonScope(RowScope row) {
        this.row = row;
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return row.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return row.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return row.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return row.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return row.alignBy(modifier, alignmentLineBlock);
    }

    /**
     * Two wrappers are equal when their rows are equal. hashCode uses the row's hash, so equal
     * wrappers hash alike.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ButtonScope && ((ButtonScope) other).row.equals(row);
    }

    @Override
    public int hashCode() {
        return row.hashCode();
    }
}
