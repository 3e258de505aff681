package unnamed;

import android.widget.Magnifier;

/** The platform magnifier (Android's Magnifier, API 28+) behind a {@link MagnifierHandle}. */
public final class MagnifierHandleImpl implements MagnifierHandle {
    public final Magnifier magnifier;

    public MagnifierHandleImpl(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void update(long sourceCenter, long magnifierCenter) {
        // The high 32 bits hold x and the low 32 bits hold y, as in a packed Offset.
        float x = Float.intBitsToFloat((int) (sourceCenter >> 32));
        float y = Float.intBitsToFloat((int) sourceCenter);
        // The sign bits are masked so that negative-NaN halves also count as unspecified. In that
        // case the platform chooses where the window goes.
        if ((magnifierCenter & 0x7fffffff7fffffffL) != 0x7fc00000_7fc00000L) {
            magnifier.show(x, y, Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) magnifierCenter));
        } else {
            magnifier.show(x, y);
        }
    }

    /** The magnifier's size in pixels, a packed IntSize. */
    public long getSize() {
        // Width goes in the high half and height in the low half. The mask keeps the height's sign
        // out of the high half.
        return ((long) magnifier.getWidth() << 32) | (magnifier.getHeight() & 0xFFFFFFFFL);
    }

    /** Redraws the magnified content. */
    public void updateContent() {
        magnifier.update();
    }

    public void dismiss() {
        magnifier.dismiss();
    }
}
