package unnamed;

import java.util.Arrays;

/**
 * The sonar's ring words and the scratch buffers of their fitting: the words' sizes at the full
 * text size (widths, heights) and a trial outline. The words are drawn at the largest size, down
 * to half, at which each sits in its band between two rings for every needle direction
 * (Sonar.checkOutline); at no such size they are left out.
 */
public final class OutlineScratch extends DecorationHolder {
    /** The sizes tried, largest first: from the full size down to half of it, in steps of 5%. */
    static final float[] SCALES = {1.0f, 0.95f, 0.9f, 0.85f, 0.8f, 0.75f, 0.7f, 0.65f, 0.6f, 0.55f, 0.5f};

    public float[] widths;
    public float[] heights;
    public float[] outline;

    private float laidWidth = -1.0f;
    private float laidHeight = -1.0f;
    private String[] laidLabels;
    private TextStyleHolder laidStyle;
    private TextLayoutFactory laidFactory;

    @Override
    public void draw(DrawContextInfo scope, TextLayoutFactory factory, String[] labels, TextStyleHolder style,
            float[] ringRadii, float canvasWidth, float canvasHeight) {
        // Nothing has changed since the last layout, so the current labels are kept.
        if (canvasWidth == laidWidth && canvasHeight == laidHeight && factory == laidFactory
                && Arrays.equals(labels, laidLabels) && style.equals(laidStyle)) {
            return;
        }
        laidWidth = canvasWidth;
        laidHeight = canvasHeight;
        // Cloned so that later writes to the caller's array still count as a change.
        laidLabels = labels.clone();
        laidStyle = style;
        laidFactory = factory;
        // Only as many words as there are rings are used; extra words or extra rings are ignored.
        int n = Math.min(labels.length, ringRadii.length);
        // Buffers are reallocated only when the word count changes.
        if (widths == null || widths.length != n) {
            widths = new float[n];
            heights = new float[n];
            outline = new float[n * 2];
            labelWidths = new float[n];
            labelHeights = new float[n];
            labelOffsets = new float[n * 2];
        }
        MeasuredText[] full = new MeasuredText[n];
        for (int i = 0; i < n; i++) {
            full[i] = TextLayoutFactory.layout(factory, labels[i], style);
            // The size packs width in the high 32 bits and height in the low 32.
            widths[i] = (int) (full[i].getSize() >> 32);
            heights[i] = (int) (full[i].getSize() & 0xffffffffL);
        }
        float[] stops = n == ringRadii.length ? ringRadii : Arrays.copyOf(ringRadii, n);
        float scale = -1.0f;
        for (float s : SCALES) {
            // With no words, no size is tried, so the labels end up dropped.
            if (n > 0 && Sonar.checkOutline(n, labelWidths, widths, labelHeights, heights, stops, outline, s)) {
                scale = s;
                break;
            }
        }
        // No size fits in every direction, so the words are left out.
        if (scale < 0.0f) {
            labelLayouts = null;
            return;
        }
        MeasuredText[] layouts = full;
        // At full size the measured layouts are reused; otherwise every word is laid out again.
        if (scale != 1.0f) {
            long fontSize = style.spanStyle.fontSize;
            // Keeps the unit bits of fontSize and scales only its value; for example, 14 sp at 0.8
            // gives 11.2 sp.
            TextStyleHolder smaller = TextStyleHolder.copy(style, 0L,
                    Log2.pack(fontSize & 0xff00000000L, TextUnits.value(fontSize) * scale), null, null, 0L, 0L, null,
                    16777213);
            layouts = new MeasuredText[n];
            for (int i = 0; i < n; i++) {
                layouts[i] = TextLayoutFactory.layout(factory, labels[i], smaller);
            }
        }
        for (int i = 0; i < n; i++) {
            // Drawn sizes come from the chosen layouts, not the full-size ones.
            labelWidths[i] = (int) (layouts[i].getSize() >> 32);
            labelHeights[i] = (int) (layouts[i].getSize() & 0xffffffffL);
        }
        labelLayouts = layouts;
    }
}
