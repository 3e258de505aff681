package unnamed;

/** How a text's glyphs are drawn: filled or stroked (see {@link DrawStyle}). */
public interface TextDrawStyle {
}
