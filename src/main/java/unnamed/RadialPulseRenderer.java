/*
 * Two-purpose function chosen by kind. Kind 0 draws a dial centred in the draw area: faint rings,
 * 16 spokes, 48 rim ticks and three stronger rings. When animate is false it then draws an
 * expanding ring for each stored timestamp up to 1600 ms old. Kind 1 keeps the window's screen on
 * and, when animate is false, sets brightness to 0.9. It returns a DisposeAction carrying the
 * window and the brightness read before the change.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;

import java.util.AbstractCollection;

public final class RadialPulseRenderer implements Mapper {
    public final int kind;

    public final Object context;

    public final boolean animate;

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final AbstractCollection pulseTimes = (PulseTimestamps) this.context;
                final DrawContextInfo drawContextInfo = (DrawContextInfo) o;
                // The size is packed with the width's float bits in the high word and the height's
                // in the low word; the centre is half of each, so 400×300 gives (200, 150).
                final float centerX = Float.intBitsToFloat((int) (drawContextInfo.size() >> 32)) / 2.0f;
                final float centerY = Float.intBitsToFloat((int) (drawContextInfo.size() & 0xffffffffL)) / 2.0f;
                // Points are packed into a long: x bits in the high word, y bits in the low word.
                final long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                // The radius is 94% of half the smaller side: for 400×300 that is 150 × 0.94 =
                // 141.
                final float radius = SizeValue.minDimension(drawContextInfo.size()) / 2.0f * 0.94f;
                // Fifteen evenly spaced rings, from radius/15 out to the full radius.
                for (int i = 1; i <= 15; ++i) {
                    CanvasStrokes.drawRing(drawContextInfo, CanvasStrokes.ringAt(center, (float) i / 15 * radius), ThemeColors.accent, 1.0f, 0.05f);
                }
                for (int j = 0; j < 16; ++j) {
                    // Spoke j points at j × 22.5° − 90°, so j = 0 points up in screen coordinates,
                    // where y grows downward. Each spoke starts at 12% of the radius, and even
                    // spokes pass 0.09 where odd ones pass 0.05.
                    final double angle = Math.toRadians(j * 22.5 - 90.0);
                    final float dirX = (float) Math.cos(angle);
                    final float dirY = (float) Math.sin(angle);
                    final long start = (long) Float.floatToRawIntBits(dirX * radius * 0.12f + centerX) << 32
                            | Float.floatToRawIntBits(dirY * radius * 0.12f + centerY) & 0xffffffffL;
                    final long end = (long) Float.floatToRawIntBits(dirX * radius + centerX) << 32
                            | Float.floatToRawIntBits(dirY * radius + centerY) & 0xffffffffL;
                    CanvasStrokes.drawLine(drawContextInfo, start, end, ThemeColors.accent, 1.0f, (j % 2 == 0) ? 0.09f : 0.05f);
                }
                for (int k = 0; k < 48; ++k) {
                    final double angle = Math.toRadians(k * 7.5 - 90.0);
                    final float dirX = (float) Math.cos(angle);
                    final float dirY = (float) Math.sin(angle);
                    float inner;
                    // Every fourth tick, one per 30°, starts at 0.9 of the radius and the rest at
                    // 0.955. With radius 141 the long ticks are about 14.1 and the short ones
                    // about 6.3.
                    if (k % 4 == 0) {
                        inner = 0.9f;
                    }
                    else {
                        inner = 0.955f;
                    }
                    final long start = (long) Float.floatToRawIntBits(dirX * radius * inner + centerX) << 32
                            | Float.floatToRawIntBits(dirY * radius * inner + centerY) & 0xffffffffL;
                    final long end = (long) Float.floatToRawIntBits(dirX * radius + centerX) << 32
                            | Float.floatToRawIntBits(dirY * radius + centerY) & 0xffffffffL;
                    CanvasStrokes.drawLine(drawContextInfo, start, end, ThemeColors.accent, 1.2f, 0.15f);
                }
                // Three rings, at one, two and three thirds of the radius.
                for (int l = 1; l < 4; ++l) {
                    CanvasStrokes.drawRing(drawContextInfo, CanvasStrokes.ringAt(center, l / 3.0f * radius), ThemeColors.accent, 2.0f, 0.18f);
                }
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                if (!this.animate) {
                    // Pulse age is measured against SystemClock.elapsedRealtime, so stored
                    // timestamps must use that time base. Progress is age / 1600: an age of 800 ms
                    // gives 0.5, a ring at 0.86 × 0.5 + 0.14 = 0.57 of the radius, with last
                    // argument 0.4. Ages outside 0 to 1600 ms, including future timestamps, are
                    // skipped.
                    for (final Number number : (AbstractCollection<Number>) pulseTimes) {
                        final float progress = (elapsedRealtime - number.longValue()) / 1600.0f;
                        if (0.0f <= progress && progress <= 1.0f) {
                            CanvasStrokes.drawRing(drawContextInfo, CanvasStrokes.ringAt(center, (0.86f * progress + 0.14f) * radius), ThemeColors.accent, 2.4f, 0.8f * (1.0f - progress));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Context context = (Context) this.context;
                // A context that is not an Activity yields no window, so nothing is changed and
                // the previous brightness is null.
                final Activity activity = (context instanceof Activity) ? ((Activity) context) : null;
                final Window window = (activity != null) ? activity.getWindow() : null;
                final WindowManager.LayoutParams current = (window != null) ? window.getAttributes() : null;
                final Float previousBrightness = (current != null) ? current.screenBrightness : null;
                if (window != null) {
                    // 128 is FLAG_KEEP_SCREEN_ON.
                    window.addFlags(128);
                }
                if (!this.animate && window != null) {
                    final WindowManager.LayoutParams attributes = window.getAttributes();
                    WindowManager.LayoutParams layoutParams;
                    if (attributes == null) {
                        layoutParams = null;
                    }
                    else {
                        attributes.screenBrightness = 0.9f;
                        layoutParams = attributes;
                    }
                    // Editing the returned attributes is not enough on its own; setAttributes
                    // applies them to the window.
                    window.setAttributes(layoutParams);
                }
                return new DisposeAction(8, window, previousBrightness);
            }
        }
    }

    public RadialPulseRenderer(final boolean animate, final PulseTimestamps context) {
        this.kind = 0;
        this.animate = animate;
        this.context = context;
    }

    public RadialPulseRenderer(final Context context, final boolean animate) {
        this.kind = 1;
        this.context = context;
        this.animate = animate;
    }
}
