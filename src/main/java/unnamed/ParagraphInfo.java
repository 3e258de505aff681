/*
 * Places one paragraph inside a larger text. It records the paragraph's layout, its global
 * character range startIndex to endIndex, its line range, and its vertical extent from top to
 * bottom. The methods convert between paragraph-local and global coordinates: text offsets shift
 * by startIndex and rectangles shift vertically by top. Equality, hashing and toString cover all
 * seven fields.
 */
package unnamed;

public final class ParagraphInfo
{
	public final ParagraphLayout paragraph;
	public final int startIndex, endIndex;
	public final int startLineIndex, endLineIndex;
	public final float top, bottom;

	public ParagraphInfo(ParagraphLayout paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom)
	{
		this.paragraph = paragraph;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.startLineIndex = startLineIndex;
		this.endLineIndex = endLineIndex;
		this.top = top;
		this.bottom = bottom;
	}

	public final Rect2 translateTop(Rect2 rect)
	{
		// x is packed in the high 32 bits and y in the low 32. Translating by (0, top) moves a
		// local rect to global, so with top 100 a rect at y 5 moves to y 105.
		return rect.translate((long) Float.floatToRawIntBits(0.0f) << 32 | (long) Float.floatToRawIntBits(top) & 4294967295L);
	}
	// shifts both ends of a packed text range by startIndex
	public final long mapOffset(long offset, boolean clampToParagraph)
	{
		int i;
		// When clamping is requested, the EMPTY range is returned as it is instead of being
		// shifted.
		if (clampToParagraph) {
			long TextRange_all = TextRangeValue.EMPTY;
			if (TextRangeValue.same(offset, TextRange_all)) {
				return TextRange_all;
			}
		}
		i = TextRangeValue.stable;
		// The start is in the high 32 bits and the end in the low; with startIndex 10, range (2,
		// 5) becomes (12, 15).
		return Bits.packRange((int) (offset >> 32) + startIndex, (int) offset + startIndex);
	}
	public final Rect2 translateByNegativeTop(Rect2 rect)
	{
		float top = this.top;
		// The inverse of translateTop moves a global rect back into paragraph-local coordinates.
		return rect.translate((long) Float.floatToRawIntBits(0.0f) << 32 | (long) Float.floatToRawIntBits(-top) & 4294967295L);
	}
	public final int mapLocalIndex(int i) {
		int endIndex = this.endIndex;
		int startIndex = this.startIndex;
		// The index is clamped into startIndex..endIndex, then made local. With start 10 and end
		// 20, input 25 gives 10, input 5 gives 0 and input 13 gives 3.
		return StringResources.clamp(i, startIndex, endIndex) - startIndex;
	}

// ------------------------------------------------ Generated Methods 	
		
	@Override public final boolean equals(Object other)
	{
		if (this == other) return true;
		if (!(other instanceof ParagraphInfo)) return false;
		ParagraphInfo info = (ParagraphInfo) other;
		if (!(this.paragraph.equals(info.paragraph))) return false;
		if (startIndex != info.startIndex) return false;
		if (endIndex != info.endIndex) return false;
		if (startLineIndex != info.startLineIndex) return false;
		if (endLineIndex != info.endLineIndex) return false;
		// Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
		// Float.hashCode.
		if (Float.compare(top, info.top) != 0) return false;
		if (Float.compare(bottom, info.bottom) != 0) return false;

		return true;
	}
	@Override public final int hashCode()
	{
		int i = paragraph.hashCode();
		// Each field is folded in declaration order with multiplier 31, and bottom is added last.
		i = ProviderUtil.combineIntHash(startIndex, i * 31, 31);
		i = ProviderUtil.combineIntHash(endIndex, i, 31);
		i = ProviderUtil.combineIntHash(startLineIndex, i, 31);
		i = ProviderUtil.combineIntHash(endLineIndex, i, 31);
		i = ProviderUtil.combineFloatHash(top, i, 31);
		return i + Float.hashCode(bottom);
	}
	@Override public final String toString()
	{
		StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
		sb.append(paragraph);
		sb.append(", startIndex=");
		sb.append(startIndex);
		sb.append(", endIndex=");
		sb.append(endIndex);
		sb.append(", startLineIndex=");
		sb.append(startLineIndex);
		sb.append(", endLineIndex=");
		sb.append(endLineIndex);
		sb.append(", top=");
		sb.append(top);
		sb.append(", bottom=");
		// Appends bottom followed by the closing ')'.
		return ProviderHelpers.appendFloatChar(sb, bottom, ')');
	}
}
