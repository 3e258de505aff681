package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/** A graphics layer block (kind 1): the layer's alpha follows the state's value. */
public final class LayerBlock extends LambdaBase implements Mapper {
    public final androidx.compose.runtime.State<?> state;
    public final int kind;

    public LayerBlock(androidx.compose.runtime.State<?> state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha(((Number) state.getValue()).floatValue());
        return UnitValue.INSTANCE;
    }
}
