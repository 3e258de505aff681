/*
 * Paints an ImageBitmap region that starts at offset zero and has size srcSize, stretched to fill
 * whatever size the draw scope has, with settable alpha, color filter and filter quality. The
 * constructor checks srcSize against the bitmap, and the intrinsic size is derived from that same
 * packed value. onDraw turns the draw context's float size into whole pixels and hands everything
 * to DrawContext.drawImage. equals, hashCode and toString use image, srcSize and filterQuality
 * only.
 */
package unnamed;

public final class BitmapPainter extends Painter {
	public final ImageBitmap image;
	public final long srcSize;
	public final long size;
	public int filterQuality;
	public float alpha;
	public ColorFilter colorFilter;

	public BitmapPainter(ImageBitmap imageBitmap, long j) {
		this.image = imageBitmap;
		this.srcSize = j;
		this.filterQuality = 1;
		// The high 32 bits of srcSize are the width and the low 32 bits the height; each must be
		// non-negative and no larger than the bitmap, so a 100-wide srcSize on an 80-pixel-wide
		// bitmap throws.
		if (((int) 0L) < 0 || ((int) 0L) < 0 || ((int) (j >> 32)) < 0 || ((int) (4294967295L & j)) < 0 || ((int) (j >> 32)) > imageBitmap.bitmap.getWidth() || ((int) (4294967295L & j)) > imageBitmap.bitmap.getHeight()) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		this.size = j;
		this.alpha = 1.0f;
	}

	@Override // unnamed.Painter
	public final void applyAlpha(float f) {
		this.alpha = f;
	}

	@Override // unnamed.Painter
	public final void applyColorFilter(ColorFilter colorFilter) {
		this.colorFilter = colorFilter;
	}

	@Override // unnamed.Painter
	public final long getIntrinsicSize() {
		return SizeUtils.toSize(this.size);
	}

	@Override // unnamed.Painter
	public final void onDraw(DrawScope drawScope) {
		DrawContext drawScope2 = drawScope.drawContext;
		// The context size packs two float bit patterns; each half is rounded, so 99.6 by 50.2
		// becomes 100 by 50, and then repacked as width in the high half and height in the low
		// half.
		int roundToInt = Math.round(Float.intBitsToFloat((int) (drawScope2.getSize() >> 32)));
		int roundToInt2 = Math.round(Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)));
		long j = (roundToInt2 & 4294967295L) | (((long) roundToInt) << 32);
		float f = this.alpha;
		ColorFilter colorFilter = this.colorFilter;
		int i = this.filterQuality;
		DrawContext.drawImage(drawScope, this.image, this.srcSize, j, f, colorFilter, i, 328);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BitmapPainter)) {
			return false;
		}
		BitmapPainter bitmapPainter = (BitmapPainter) obj;
		// Alpha and colorFilter are not compared, so two painters that differ only in those values
		// are equal.
		return Checks.areEqual(this.image, bitmapPainter.image) && OffsetUtils.areEqual(0L, 0L) && IntSizeUtils.areEqual(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.filterQuality) + Hashing.mix(Hashing.mix(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("BitmapPainter(image=");
		sb.append(this.image);
		sb.append(", srcOffset=");
		sb.append((Object) OffsetUtils.format(0L));
		sb.append(", srcSize=");
		sb.append((Object) IntSizeUtils.format(this.srcSize));
		sb.append(", filterQuality=");
		int i = this.filterQuality;
		// Only 0 to 3 have names; the constructor's default of 1 prints as Low.
		sb.append((Object) (i == 0 ? "None" : i == 1 ? "Low" : i == 2 ? "Medium" : i == 3 ? "High" : "Unknown"));
		sb.append(')');
		return sb.toString();
	}
}
