/*
 * Border node that holds the stroke width, brush and shape outline and delegates all drawing to a
 * CacheDrawNode. That node's build step is a Z0 bound to this node, so the border is drawn through
 * the cached draw result and follows its invalidation rules.
 */
package unnamed;

public final class BorderDrawNode extends DelegatingNode {
   public BorderCache stroke;
   public float strokeWidth;
   public BorderBrush brush;
   public Resettable shapeOutline;
   public final CacheDrawNode drawNode;

   public BorderDrawNode(float strokeWidth, BorderBrush brush, Resettable shapeOutline) {
      this.strokeWidth = strokeWidth;
      this.brush = brush;
      this.shapeOutline = shapeOutline;
      Z0 onBuildDraw = new Z0(this, 4);
      CacheDrawNode node = new CacheDrawNode(new DrawScope2(), onBuildDraw);
      this.delegate(node);
      this.drawNode = node;
   }
}
