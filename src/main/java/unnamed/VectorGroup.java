/*
 * Group node in a vector drawing tree. It keeps an ordered child list, a pivot-based transform, an
 * optional clip path, and whether all children share one solid tint. insertChild stores a child,
 * folds its colors into the tint and links its invalidation to this group. draw rebuilds the
 * cached matrix and clip only when they are flagged dirty. It then applies them, draws the
 * children in order and restores the context even if a child throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VectorNode {
    public Mapper onInvalidate;
    public final ArrayList children = new ArrayList();
    /**
     * draw reads the transform fields only while dirty is true, so changing one must also set
     * dirty or the cached matrix stays stale.
     */
    public float rotation = 0.0f;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    /**
     * Empty means no clip; set clipPathDirty after changing it so the path is rebuilt.
     */
    public List clipPathData;
    public boolean clipPathDirty;
    public final InvalidateListener invalidateListener;
    /**
     * Once false, no method here sets it back to true.
     */
    public boolean tintEnabled;
    public long tintColor = Clock.UNSPECIFIED;
    public String name;
    public boolean dirty;
    public float[] matrix;
    public Path2 clipPath;

    public VectorGroup() {
        int defaultValue = VectorDefaults.DEFAULT;
        this.clipPathData = EmptyList.INSTANCE;
        this.clipPathDirty = true;
        this.invalidateListener = new InvalidateListener(this, 17);
        this.tintEnabled = true;
        this.name = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.dirty = true;
    }

    @Override
    public final Mapper getInvalidateCallback() {
        return this.onInvalidate;
    }

    /**
     * Only path content and nested groups matter. A null brush is skipped, a solid brush merges
     * its color, and any other brush turns tinting off.
     */
    public final void mergeChildTint(VectorNode vectorNode) {
        if (vectorNode instanceof TrimPathContent) {
            TrimPathContent trimPathContent = (TrimPathContent) vectorNode;
            Brush2 fill = trimPathContent.fillBrush;
            if (this.tintEnabled && fill != null) {
                if (fill instanceof SolidBrush) {
                    mergeTint(((SolidBrush) fill).color);
                } else {
                    this.tintEnabled = false;
                    this.tintColor = Clock.UNSPECIFIED;
                }
            }
            // Once a non-solid fill has disabled tinting, the stroke is not examined.
            Brush2 stroke = trimPathContent.strokeBrush;
            if (!this.tintEnabled || stroke == null) {
                return;
            }
            if (stroke instanceof SolidBrush) {
                mergeTint(((SolidBrush) stroke).color);
                return;
            } else {
                this.tintEnabled = false;
                this.tintColor = Clock.UNSPECIFIED;
                return;
            }
        }
        if (vectorNode instanceof VectorGroup) {
            VectorGroup vectorGroup = (VectorGroup) vectorNode;
            if (vectorGroup.tintEnabled && this.tintEnabled) {
                mergeTint(vectorGroup.tintColor);
                return;
            }
            this.tintEnabled = false;
            this.tintColor = Clock.UNSPECIFIED;
        }
    }

    // Keeps a single tint only while all children share the same RGB color.
    public final void mergeTint(long j) {
        // A color of 16 is ignored, and a tintColor of 16 takes the first color given. Only red,
        // green and blue are compared, so colors differing only in alpha keep the tint.
        if (this.tintEnabled && j != 16) {
            long j2 = this.tintColor;
            if (j2 == 16) {
                this.tintColor = j;
                return;
            }
            int defaultValue = VectorDefaults.DEFAULT;
            if (Clock.red(j2) != Clock.red(j) || Clock.green(j2) != Clock.green(j) || Clock.blue(j2) != Clock.blue(j)) {
                this.tintEnabled = false;
                this.tintColor = Clock.UNSPECIFIED;
            }
        }
    }

    @Override
    public final void draw(DrawContextInfo drawContextInfo) {
        // Builds translate(pivot + translation), rotate, scale, translate(-pivot) in that order,
        // so rotation and scaling are centered on the pivot.
        if (this.dirty) {
            float[] values = this.matrix;
            if (values == null) {
                values = MatrixUtils.create();
                this.matrix = values;
            } else {
                MatrixUtils.reset(values);
            }
            MatrixUtils.translate(values, this.pivotX + this.translationX, this.pivotY + this.translationY);
            float degrees = this.rotation;
            // Rotation around the z axis applied to the first two rows.
            if (values.length >= 16) {
                // Rotation 90 gives sin 1 and cos 0, so the first row becomes the old second row
                // and the second row becomes the negated old first row.
                double radians = degrees * 0.017453292519943295d;
                float sin = (float) Math.sin(radians);
                float cos = (float) Math.cos(radians);
                float m0 = values[0];
                float m4 = values[4];
                float negSin = -sin;
                float m1 = values[1];
                float m5 = values[5];
                float m2 = values[2];
                float m6 = values[6];
                float m3 = values[3];
                float m7 = values[7];
                values[0] = (cos * m0) + (sin * m4);
                values[1] = (cos * m1) + (sin * m5);
                values[2] = (cos * m2) + (sin * m6);
                values[3] = (cos * m3) + (sin * m7);
                values[4] = (m4 * cos) + (m0 * negSin);
                values[5] = (m5 * cos) + (m1 * negSin);
                values[6] = (m6 * cos) + (m2 * negSin);
                values[7] = (cos * m7) + (negSin * m3);
            }
            MatrixUtils.scale(values, this.scaleX, this.scaleY);
            MatrixUtils.translate(values, -this.pivotX, -this.pivotY);
            this.dirty = false;
        }
        // Empty clip data leaves any old path in place, unused because the clip step also checks
        // the list.
        if (this.clipPathDirty) {
            List list = this.clipPathData;
            if (!list.isEmpty()) {
                Path2 path2 = this.clipPath;
                if (path2 == null) {
                    path2 = PathFactory.create();
                    this.clipPath = path2;
                }
                Brush2.toPath(list, path2);
            }
            this.clipPathDirty = false;
        }
        DrawContext drawContext = drawContextInfo.drawContext();
        long savedSize = drawContext.size();
        // Children draw into the transform's delegate context. The outer size is saved so
        // resetAndSet can restore it on both the normal and the exception path.
        drawContext.canvas().save();
        try {
            DrawContext drawTarget = (DrawContext) ((MultiDelegate) drawContext.transform).delegate;
            float[] groupMatrix = this.matrix;
            if (groupMatrix != null) {
                drawTarget.canvas().concat(groupMatrix);
            }
            Path2 groupClip = this.clipPath;
            List list2 = this.clipPathData;
            if (!list2.isEmpty() && groupClip != null) {
                drawTarget.canvas().clipPath(groupClip);
            }
            ArrayList arrayList = this.children;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((VectorNode) arrayList.get(i)).draw(drawContextInfo);
            }
            ProviderHelpers.resetAndSet(drawContext, savedSize);
        } catch (Throwable th) {
            ProviderHelpers.resetAndSet(drawContext, savedSize);
            throw th;
        }
    }

    /**
     * An index inside the list replaces that child rather than shifting; any index at or past the
     * end appends, so with two children, index 5 lands at position 2.
     */
    public final void insertChild(int i, VectorNode vectorNode) {
        ArrayList arrayList = this.children;
        if (i < arrayList.size()) {
            arrayList.set(i, vectorNode);
        } else {
            arrayList.add(vectorNode);
        }
        mergeChildTint(vectorNode);
        vectorNode.setInvalidateCallback(this.invalidateListener);
        invalidate();
    }

    @Override
    public final void setInvalidateCallback(InvalidateListener invalidateListener) {
        this.onInvalidate = invalidateListener;
    }

    @Override
    public final String toString() {
        // The name has no trailing newline, so name g with one child c yields VGroup: g, a tab, c,
        // a newline.
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            VectorNode vectorNode = (VectorNode) arrayList.get(i);
            sb.append("\t");
            sb.append(vectorNode.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
