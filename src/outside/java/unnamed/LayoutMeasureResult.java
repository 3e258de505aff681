/*
 * Measure result that stores a fixed width, height and alignment lines together with a placement
 * block. placeChildren runs that block in the lookahead placement scope while the measure scope is
 * looking ahead and the inner coordinator has a lookahead part. In every other case the block runs
 * in the inner coordinator's regular placement scope. This result provides no rulers.
 */
package unnamed;

import java.util.Map;

public final class LayoutMeasureResult implements LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final NodeMeasureScope scope;
    public final NodeScopeHolder lookaheadScope;
    public final Mapper placementBlock;

    public LayoutMeasureResult(int i, int i2, Map map, NodeMeasureScope scope, NodeScopeHolder lookaheadScope, Mapper mapper) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.scope = scope;
        this.lookaheadScope = lookaheadScope;
        this.placementBlock = mapper;
    }

    @Override // unnamed.LayoutResult
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override // unnamed.LayoutResult
    public final void placeChildren() {
        TreeNode node = this.lookaheadScope.node;
        // Falls back to the regular placement scope when looking ahead but no lookahead part
        // exists.
        if (this.scope.isLookingAhead()) {
            LookaheadPart lookahead = node.chain.innerCoordinator.lookahead;
            if (lookahead != null) {
                this.placementBlock.invoke(lookahead.placementScope);
                return;
            }
        }
        this.placementBlock.invoke(node.chain.innerCoordinator.placementScope);
    }

    @Override // unnamed.LayoutResult
    public final Mapper getRulers() {
        return null;
    }

    @Override // unnamed.LayoutResult
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.LayoutResult
    public final int getWidth() {
        return this.width;
    }
}
