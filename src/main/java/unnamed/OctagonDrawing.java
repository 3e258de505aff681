package unnamed;

/** The radar background's octagon rings, laid flat in perspective. */
public final class OctagonDrawing {
    private OctagonDrawing() {
    }

    /**
     * Strokes an octagon of the given size (in the drawing's units, scaled to pixels by scale)
     * around center (a packed Offset), its vertical offsets squashed by flatten, in the accent
     * colour at the given alpha. The corners sit an eighth of a half turn off the axes, so the flat
     * sides face them, as in the onboarding octagons.
     */
    public static void drawOctagonPath(DrawContextInfo canvas, float scale, long center, float flatten, float size, float alpha) {
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) (center & 0xffffffffL));
        // The radius in pixels; for example, size 40 at scale 2 gives 80.
        float radius = size * scale;
        PathShape path = PathShapeFactory.create();
        for (int step = 0; step < 8; step++) {
            // Step 0 sits at 22.5°, and each next corner is 45° further: 22.5°, 67.5°, 112.5° and
            // so on.
            double angle = step * Math.PI / 4 + Math.PI / 8;
            float x = cx + (float) (Math.cos(angle) * radius);
            // Only the vertical offset is scaled by flatten; for example, flatten 0.5 halves the
            // height.
            float y = cy + (float) (Math.sin(angle) * radius * flatten);
            if (step == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // Closes the eighth side back to the first corner.
        path.close();
        DrawContextInfo.drawPath(canvas, path, PackedColor.withAlpha(ThemeColors.accent, alpha),
                new StrokeStyle(scale * 0.6f, 0.0f, 0, 0, null, 30), 52);
    }
}
