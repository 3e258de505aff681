/*
 * Draw node that builds a draw result once and replays it until something invalidates it. draw
 * runs the build step under read observation and keeps the result in the DrawScope2 cache, whose
 * owner is set to this node. Changes to density, layout direction, measure result or observed
 * reads all call invalidateDraw, which clears the flag and the cached result and requests a
 * redraw.
 */
package unnamed;

public final class CacheDrawNode extends ModifierNodeBase implements PointerEventNode, CacheParams, GlobalPositionNode {
   public boolean drawn;
   public final DrawScope2 cache;
   public Mapper onBuildDraw;

   public CacheDrawNode(DrawScope2 cache, Mapper onBuildDraw) {
      this.cache = cache;
      this.onBuildDraw = onBuildDraw;
      cache.owner = this;
   }

   @Override
   public final void onAttach() {
   }

   public final void invalidateDraw() {
      this.drawn = false;
      this.cache.drawResult = null;
      Checks.invalidateDraw(this);
   }

   @Override
   public final void onDensityChange() {
      this.invalidateDraw();
   }

   @Override
   public final void draw(DrawScope scope) {
      boolean drawn = this.drawn;
      DrawScope2 cache = this.cache;
      // Rebuild the cached draw result only after an invalidation.
      if (!drawn) {
         // Clearing first means a result left from an earlier pass cannot satisfy the check below.
         cache.drawResult = null;
         // Reads made during the build are observed, so a later change to any of them reaches
         // onObservedReadsChanged and forces a rebuild.
         Brush2.observeReads(this, new u1(8, this, cache));
         if (cache.drawResult == null) {
            // The build step must set drawResult; if it does not, this throws and drawn stays
            // false, so the next draw tries again.
            throw ProviderHelpers.fromString("DrawResult not defined, did you forget to call onDraw?");
         }

         this.drawn = true;
      }

      MultiDelegate drawResult = cache.drawResult;
      Checks.checkNotNull(drawResult);
      ((Mapper)drawResult.delegate).invoke(scope);
   }

   @Override
   public final void onObservedReadsChanged() {
      this.invalidateDraw();
   }

   @Override
   public final Density getDensity() {
      return DrawUtil.requireLayoutNode(this).density;
   }

   @Override
   public final long getSize() {
      return SizeUtils.toSize(DrawUtil.requireCoordinator(this, 128).measuredSize);
   }

   @Override
   public final LayoutDirectionKind getLayoutDirection() {
      return DrawUtil.requireLayoutNode(this).layoutDirection;
   }

   @Override
   public final void onLayoutDirectionChange() {
      this.invalidateDraw();
   }

   @Override
   public final void onMeasureResultChanged() {
      this.invalidateDraw();
   }
}
