/*
 * Vector path node that draws pathData with an optional fill and stroke, trimmed to a window given
 * as fractions of the path length. Three flags drive draw: invalidated rebuilds renderPath from
 * pathData and then the trim, pathDirty recomputes only the trim, and needsStyle rebuilds the
 * stroke style. updateTrimmedPath either points trimmedPath at renderPath when no trim applies, or
 * fills a separate path with PathMeasure segments.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathContent extends VectorNode {
   public final Object pathMeasure;
   public final Path2 renderPath;
   public List pathData;
   public boolean invalidated;
   public boolean needsStyle;
   public boolean pathDirty;
   public Brush2 fillBrush;
   public Brush2 strokeBrush;
   public float fillAlpha;
   public float trimStart;
   public float trimEnd;
   public float trimOffset;
   public int cap;
   public int join;
   public float miter;
   public float strokeAlpha;
   public float strokeWidth;
   public StrokeStyle strokeStyle;
   public Path2 trimmedPath;

   public TrimPathContent() {
      // The defaults are full opacity, no trim (0 to 1) and a miter limit of 4. Both flags start
      // set, so the first draw builds the path and the stroke style.
      this.fillAlpha = 1.0F;
      this.pathData = EmptyList.INSTANCE;
      this.strokeAlpha = 1.0F;
      this.cap = 0;
      this.join = 0;
      this.miter = 4.0F;
      this.trimEnd = 1.0F;
      this.invalidated = true;
      this.needsStyle = true;
      Path2 path = PathFactory.create();
      this.renderPath = path;
      // While there is no trim, the trimmed path is the same object as the render path; a separate
      // path is allocated when a trim first applies.
      this.trimmedPath = path;
      // The path measure is created lazily, without synchronization, on its first use in a trim.
      this.pathMeasure = DrawStyle.lazyOf(LazyMode.NONE, ComposeUpdater.pathMeasureFactory);
   }

   @Override
   public final void draw(DrawContextInfo scope) {
      if (!this.invalidated) {
         if (this.pathDirty) {
            this.updateTrimmedPath();
         }
      } else {
         Brush2.toPath(this.pathData, this.renderPath);
         this.updateTrimmedPath();
      }

      // Both flags are cleared after whichever rebuild ran, so later draws reuse the paths until
      // something sets a flag again.
      this.invalidated = false;
      this.pathDirty = false;
      Brush2 fill = this.fillBrush;
      if (fill != null) {
         DrawContextInfo.drawPath(scope, this.trimmedPath, fill, this.fillAlpha, (StrokeStyle)null, 56);
      }

      Brush2 stroke = this.strokeBrush;
      if (stroke != null) {
         StrokeStyle style = this.strokeStyle;
         // The stroke style is cached and rebuilt only when the stroke settings were flagged or no
         // style exists yet.
         if (this.needsStyle || style == null) {
            style = new StrokeStyle(this.strokeWidth, this.miter, this.cap, this.join, null, 16);
            this.strokeStyle = style;
            this.needsStyle = false;
         }

         DrawContextInfo.drawPath(scope, this.trimmedPath, stroke, this.strokeAlpha, style, 48);
      }
   }

   public final void updateTrimmedPath() {
      if (this.trimStart != 0.0F || this.trimEnd != 1.0F) {
         // While trimmedPath is still the render path, a fresh path is allocated so trimming
         // cannot overwrite the source. Otherwise the existing path is rewound and reused.
         if (Checks.areEqual(this.trimmedPath, this.renderPath)) {
            this.trimmedPath = PathFactory.create();
         } else {
            Path2 trimmed = this.trimmedPath;
            boolean evenOdd;
            // The fill type is read before the rewind and set again after it, so it is kept.
            if (trimmed.path.getFillType() == Path.FillType.EVEN_ODD) {
               evenOdd = true;
            } else {
               evenOdd = false;
            }

            trimmed.path.rewind();
            trimmed = this.trimmedPath;
            Path.FillType fillType;
            if (evenOdd) {
               fillType = Path.FillType.EVEN_ODD;
            } else {
               fillType = Path.FillType.WINDING;
            }

            trimmed.path.setFillType(fillType);
         }

         ((PathMeasureWrapper)((LazyValue)this.pathMeasure).getValue()).setPath(this.renderPath);
         float length = ((PathMeasureWrapper)((LazyValue)this.pathMeasure).getValue()).measure.getLength();
         float offset = this.trimOffset;
         // Example: trimStart 0.2, trimEnd 1.0, offset 0 and length 200 give start 40 and end (1.0
         // % 1) * 200 = 0. Since start > end, the segments from 40 to 200 and from 0 to 0 are
         // drawn.
         float start = (this.trimStart + offset) % 1.0F * length;
         float end = (this.trimEnd + offset) % 1.0F * length;
         // A trim window that wraps past the end is drawn as two segments.
         if (start > end) {
            ((PathMeasureWrapper)((LazyValue)this.pathMeasure).getValue()).getSegment(start, length, this.trimmedPath);
            ((PathMeasureWrapper)((LazyValue)this.pathMeasure).getValue()).getSegment(0.0F, end, this.trimmedPath);
         } else {
            ((PathMeasureWrapper)((LazyValue)this.pathMeasure).getValue()).getSegment(start, end, this.trimmedPath);
         }
      } else {
         // With no trim, the render path is drawn directly and shared as the same object.
         this.trimmedPath = this.renderPath;
      }
   }

   @Override
   public final String toString() {
      return this.renderPath.toString();
   }
}
