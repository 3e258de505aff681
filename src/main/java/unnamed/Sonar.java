/*
 * Draws a canvas for a list of people and holds the geometry that places per-ring labels.
 * SonarCanvas is a Compose function: it compares its arguments with the previous call and keeps
 * state across compositions in remembered slots. It also starts two launched effects, builds a
 * spoken description and hands everything to a CompassRenderer used as the canvas draw block.
 * checkOutline runs computeOutline over a range of rotations to test label fit, and fadeAlpha
 * turns a shown-at time into a fading opacity.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.os.SystemClock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.agensum.fentatro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class Sonar {

    public static final float[] ringStops = {0.30f, 0.53f, 0.75f, 0.96f};
    public static final long lineColor = BaseTypography.textSize;
    public static final long textColor = Log2.textUnit(8589934592L, 0.2f);
    public static final float strokeWidth = (float) 5;

    /**
     * $changed holds a 3-bit slot for each parameter from people to layoutModifier, plus a force
     * bit at bit 0; $default is read the same way for maxDistanceM and distanceUnit.
     */
    public static final void SonarCanvas(final List people, final Mapper labelOf,
            final KeyPair present, final MotionQuality motionQuality, final boolean showDirectionArc,
            final Integer bearingOverride, final int compassColorArgb, final Set votedSet, final Candidate selectedCandidate,
            final LayoutModifier layoutModifier, final Float maxDistanceM, final int distanceUnit, Composer $composer,
            final int $changed, final int $default) {
        Checks.paramNotNull(labelOf, "labelOf");
        Composer restartGroup = $composer.startRestartGroup(787787499);
        int changedFlags = $changed;
        // For each slot the caller left undecided (both low bits 0), the composer compares the
        // argument with the stored one and writes 4 if it changed or 2 if not, shifted into the
        // slot; for labelOf that gives 32 or 16.
        if (($changed & 6) == 0) {
            changedFlags |= restartGroup.changedInstance(people) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            changedFlags |= restartGroup.changedInstance(labelOf) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            changedFlags |= restartGroup.changedInstance(present) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            changedFlags |= restartGroup.changed(motionQuality.ordinal()) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            changedFlags |= restartGroup.changed(showDirectionArc) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            changedFlags |= restartGroup.changed(bearingOverride) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            changedFlags |= restartGroup.changed(compassColorArgb) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            changedFlags |= restartGroup.changedInstance(votedSet) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            changedFlags |= restartGroup.changedInstance(selectedCandidate) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            changedFlags |= restartGroup.changed(layoutModifier) ? 536870912 : 268435456;
        }
        int defaultFlags = $default;
        if (($default & 6) == 0) {
            defaultFlags |= restartGroup.changed(maxDistanceM) ? 4 : 2;
        }
        if (($default & 48) == 0) {
            defaultFlags |= restartGroup.changed(distanceUnit) ? 32 : 16;
        }
        // 306783378 is the value 2 placed in each of the ten slots, and the mask 306783379 adds
        // bit 0; equality means all arguments are unchanged and no run is forced, and 19 against
        // 18 checks the two defaultFlags slots the same way.
        if (restartGroup.shouldExecute((changedFlags & 306783379) != 306783378 || (defaultFlags & 19) != 18, changedFlags & 1)) {
            restartGroup.startDefaults();
            // No parameter has a computed default, so the defaults group is empty and is skipped
            // when bit 0 is set and the defaults are still valid.
            if (($changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(787787499, changedFlags, defaultFlags, "org.fentatro.app.ui.rez.SonarCanvas (Sonar.kt:101)");
            }
            Boolean animOn = (Boolean) restartGroup.consume(A11yLocals.animationsOn);
            boolean a11yAnimOn = animOn;
            // Remembered slots are matched by position, so these remember blocks must keep the
            // same order on every run; each one fills its empty slot once, so labelShownAt starts
            // at 0 and survives recompositions.
            Object rememberedValue = restartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                restartGroup.updateRememberedValue(rememberedValue);
            }
            MutableLongState labelShownAt$delegate = (MutableLongState) rememberedValue;
            boolean animChanged = restartGroup.changed(a11yAnimOn);
            Object value = restartGroup.rememberedValue();
            // The effect body is rebuilt when the animation setting flips, and LaunchedEffect is
            // keyed on that value, so the running effect is cancelled and restarted with the new
            // setting.
            if (animChanged || value == companion.getEmpty()) {
                value = new LabelShownEffect(a11yAnimOn, labelShownAt$delegate, null);
                restartGroup.updateRememberedValue(value);
            }
            EffectsKt.LaunchedEffect(animOn, (ComposeFunction2) value, restartGroup, 0);
            Object rememberedValue3 = restartGroup.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = SnapshotStateKt.mutableStateMapOf();
                restartGroup.updateRememberedValue(rememberedValue3);
            }
            SnapshotStateMap seenKeys = (SnapshotStateMap) rememberedValue3;
            Context context = (Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Checks.paramNotNull(context, "context");
            // The preference is read on every run of the body and defaults to true; a new value
            // reaches the renderer through changed(diamond) below.
            boolean diamond = context.getApplicationContext().getSharedPreferences("fentatro", 0).getBoolean("diamondGlide", true);
            Object rememberedValue4 = restartGroup.rememberedValue();
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = SnapshotStateKt.mutableStateMapOf();
                restartGroup.updateRememberedValue(rememberedValue4);
            }
            SnapshotStateMap labelBook = (SnapshotStateMap) rememberedValue4;
            Object rememberedValue5 = restartGroup.rememberedValue();
            if (rememberedValue5 == companion.getEmpty()) {
                rememberedValue5 = SnapshotLongStateKt.mutableLongStateOf(0L);
                restartGroup.updateRememberedValue(rememberedValue5);
            }
            MutableLongState anchorAt$delegate = (MutableLongState) rememberedValue5;
            Object rememberedValue6 = restartGroup.rememberedValue();
            if (rememberedValue6 == companion.getEmpty()) {
                rememberedValue6 = SnapshotLongStateKt.mutableLongStateOf(0L);
                restartGroup.updateRememberedValue(rememberedValue6);
            }
            MutableLongState labelAt$delegate = (MutableLongState) rememberedValue6;
            Object rememberedValue7 = restartGroup.rememberedValue();
            if (rememberedValue7 == companion.getEmpty()) {
                rememberedValue7 = new LabelBookEffect(labelBook, anchorAt$delegate, labelAt$delegate, null);
                restartGroup.updateRememberedValue(rememberedValue7);
            }
            // Keyed on Unit, this effect starts once on entering the composition and keeps its
            // first body; it gets the same labelBook and time states that each CompassRenderer
            // gets.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (ComposeFunction2) rememberedValue7, restartGroup, 6);
            TextMeasure textMeasurer = StringResources.rememberMeasurer(restartGroup);
            String meetResId = StringResources.string(R.string.radar_meet_here, 0, restartGroup);
            TextStyleHolder labelStyle = TextStyleHolder.copy(BaseTypography.textStyle, Clock.withAlpha(ThemeColors.text, 0.85f), 0L, null, null, 0L, 0L, null, 16777214);
            // DEGRADED quality replaces the compass colour with the quality's own colour.
            long ringColor = motionQuality == MotionQuality.DEGRADED ? motionQuality.color() : LevelColors.fromArgb(compassColorArgb);
            // A run in a later millisecond makes changed(now) true, and that alone rebuilds the
            // renderer.
            long now = System.currentTimeMillis();
            Object[] summaryArgs = new Object[1];
            Object[] emptyArgs = new Object[1];
            // (defaultFlags >> 3) & 14 moves distanceUnit's slot from bits 4-5 down to bits 1-2,
            // so the lookup receives its change bits.
            summaryArgs[0] = emptyArgs[0] = StringResources.string(distanceUnit, (defaultFlags >> 3) & 14, restartGroup);
            String radarCd = StringResources.formattedString(R.string.sonar_a11y_empty, 0, restartGroup, emptyArgs);
            String summaryPrefix = StringResources.formattedString(R.string.sonar_a11y_lead, 0, restartGroup, summaryArgs);
            String directionWord = StringResources.string(R.string.sonar_a11y_direct, 0, restartGroup);
            String[] dirNames = StringResources.stringArray(restartGroup, R.array.sonar_a11y_hops);
            if (people.isEmpty()) {
                // The two branches use different replace-group keys, so their slots never overlap
                // when the list switches between empty and non-empty.
                restartGroup.startReplaceGroup(1280920125);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(1280967338);
                List a11y = Lists.sortedWith(people, new Comparators(14));
                // The labeller is rebuilt when the direction word or names change, or when
                // labelOf's slot (bits 4-6) reads 32, which means changed.
                boolean namerInvalid = restartGroup.changed(directionWord) | restartGroup.changedInstance(dirNames)
                        | (changedFlags & 112) == 32;
                Object rezNamer = restartGroup.rememberedValue();
                if (namerInvalid || rezNamer == companion.getEmpty()) {
                    rezNamer = new Labelers(directionWord, dirNames, labelOf, 5);
                    restartGroup.updateRememberedValue(rezNamer);
                }
                // With prefix P and two people the labeller names A and B, radarCd becomes "P A,
                // B"; the sorted copy is used only here.
                radarCd = summaryPrefix + " " + Lists.joinToString(a11y, ", ", null, null, (Mapper) rezNamer, 30);
                restartGroup.endReplaceGroup();
            }
            String[] ringWords = StringResources.stringArray(restartGroup, R.array.sonar_rings);
            long palGreen = Clock.withAlpha(ringColor, 0.45f);
            FontFace palEnter = AppTheme.font;
            Weight fontWeight = new Weight(400);
            TextStyleHolder vHairStyle = new TextStyleHolder(palGreen, lineColor, fontWeight, palEnter, textColor, 0, 0L, 16777048);
            Object rememberedValue8 = restartGroup.rememberedValue();
            if (rememberedValue8 == companion.getEmpty()) {
                // The scratch arrays start at length zero, and this one object, like the ring list
                // and the meet array below, is kept across compositions and passed to every new
                // renderer.
                OutlineScratch buf = new OutlineScratch();
                rememberedValue8 = buf;
                buf.widths = new float[0];
                buf.heights = new float[0];
                buf.outline = new float[0];
                restartGroup.updateRememberedValue(rememberedValue8);
            }
            OutlineScratch scratch = (OutlineScratch) rememberedValue8;
            Object rememberedValue9 = restartGroup.rememberedValue();
            if (rememberedValue9 == companion.getEmpty()) {
                rememberedValue9 = new ArrayList<>(15);
                restartGroup.updateRememberedValue(rememberedValue9);
            }
            ArrayList rings = (ArrayList) rememberedValue9;
            Object rememberedValue10 = restartGroup.rememberedValue();
            if (rememberedValue10 == companion.getEmpty()) {
                rememberedValue10 = new float[]{-1.0f, -1.0f};
                restartGroup.updateRememberedValue(rememberedValue10);
            }
            float[] meetPos = (float[]) rememberedValue10;
            boolean cdChanged = restartGroup.changed(radarCd);
            Object modifier = restartGroup.rememberedValue();
            if (cdChanged || modifier == companion.getEmpty()) {
                modifier = new SemanticsSetters(radarCd, 6);
                restartGroup.updateRememberedValue(modifier);
            }
            LayoutModifier layoutModifier2 = SemanticsModifiers.semantics(layoutModifier, false, (Mapper) modifier);
            // (defaultFlags & 14) == 4 means maxDistanceM changed; the non-short-circuit | runs
            // every changed call on each pass, so the slot sequence stays the same whatever the
            // earlier results are.
            boolean drawInputsChanged = (defaultFlags & 14) == 4 | restartGroup.changedInstance(meetPos)
                    | restartGroup.changedInstance(rings) | restartGroup.changed(ringColor)
                    | restartGroup.changedInstance(scratch) | restartGroup.changed(textMeasurer)
                    | restartGroup.changedInstance(ringWords) | restartGroup.changed(vHairStyle);
            // For compassColorArgb, a slot the caller left unsettled is compared again, and a slot
            // reading 1048576 counts as changed. The masks 458752, 57344 and 112 test
            // bearingOverride, showDirectionArc and labelOf against 131072, 16384 and 32. If any
            // clause is true a new renderer is built; otherwise the remembered one is reused.
            boolean rendererInvalid = (((changedFlags & 3670016) ^ 1572864) > 1048576 && restartGroup.changed(compassColorArgb)
                    || (changedFlags & 1572864) == 1048576)
                    | drawInputsChanged | (changedFlags & 458752) == 131072 | restartGroup.changedInstance(people)
                    | restartGroup.changedInstance(present) | restartGroup.changed(diamond)
                    | restartGroup.changed(a11yAnimOn) | restartGroup.changed(now)
                    | restartGroup.changedInstance(votedSet) | (changedFlags & 57344) == 16384
                    | (changedFlags & 112) == 32 | restartGroup.changed(labelStyle)
                    | restartGroup.changedInstance(selectedCandidate) | restartGroup.changed(meetResId);
            Object value14 = restartGroup.rememberedValue();
            if (rendererInvalid || value14 == companion.getEmpty()) {
                value14 = new CompassRenderer(maxDistanceM, meetPos, rings, scratch, textMeasurer, ringWords, vHairStyle,
                        compassColorArgb, ringColor, bearingOverride, people, present, diamond, a11yAnimOn, seenKeys,
                        now, labelBook, votedSet, showDirectionArc, labelOf, labelStyle, selectedCandidate, meetResId,
                        labelShownAt$delegate, anchorAt$delegate, labelAt$delegate);
                restartGroup.updateRememberedValue(value14);
            }
            ModifierCompose.canvas(0, (Mapper) value14, layoutModifier2, restartGroup);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope can trigger recomposition;
        // otherwise the restart lambda keeps the original $changed and $default so that the same
        // call can run again.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SonarCanvasRestart(people, labelOf, present, motionQuality, showDirectionArc, bearingOverride, compassColorArgb, votedSet, selectedCandidate, layoutModifier, maxDistanceM, distanceUnit, $changed, $default));
        }
    }

    // Places one label slot per ring for a rotation given as |cos| and |sin|; writes an
    // (offset, shift) pair per ring into out and returns false if any slot lacks room.
    public static final boolean computeOutline(float[] stops2, float[] w, float[] h, float cosT, float sinT, float[] out) {
        Checks.paramNotNull(w, "w");
        Checks.paramNotNull(h, "h");
        Checks.paramNotNull(out, "out");
        // stops2 needs at least one entry because last indexes w and h; w and h need n entries,
        // and out needs 2n.
        int n = stops2.length;
        int last = n - 1;
        float lastAcross = w[last] * sinT;
        float minPerp = (h[last] * cosT + lastAcross) / 2.0f;
        // halfA and halfAMax are the ends of a ramp over ring index: ring i aims at halfA +
        // (halfAMax - halfA) * perpU - perpY.
        float halfA = stops2[0] * 0.38268343f;
        float halfAMax = minPerp * 2.0f - stops2[last] * 0.38268343f;
        boolean fits = true;
        for (int i = 0; i < n; i++) {
            float pw = w[i];
            float ph = h[i];
            // These are half the label's extents along the two axes after rotation; a 40 by 10
            // label at cosT 1 and sinT 0 gives perpW 20 and perpY 5.
            float perpW = (sinT * ph + cosT * pw) / 2.0f;
            float perpY = (ph * cosT + pw * sinT) / 2.0f;
            float levelY;
            if (i == last) {
                levelY = stops2[i] * 0.962f;
            } else {
                levelY = stops2[i];
            }
            float halfA2 = stops2[i] * 0.38268343f;
            float perpU;
            if (n > 1) {
                // With one ring, last is 0, so perpU stays 0 to avoid dividing 0 by 0; with n 4
                // and i 2 it is 2/3.
                perpU = (float) i / last;
            } else {
                perpU = 0.0f;
            }
            float centerYMax = halfA2 - perpY;
            float bulge;
            // If the label fits inside halfA2, the ramp target is clamped to plus or minus
            // centerYMax; otherwise centerYMax is negative and the bulge runs linearly from
            // centerYMax at the first ring to its negation at the last.
            if (centerYMax >= 0.0f) {
                bulge = StringResources.coerceIn((halfAMax - halfA) * perpU + halfA - perpY, -centerYMax, centerYMax);
            } else {
                bulge = (1.0f - perpU * 2.0f) * centerYMax;
            }
            float absT = Math.abs(bulge) + perpY;
            float absB = Math.abs(bulge) - perpY;
            if (absB < 0.0f) {
                absB = 0.0f;
            }
            // Any distance by which the far edge passes levelY * 0.38268343 is taken off this
            // ring's outer reach, which is floored at 0.
            float over = Math.abs(absT) - levelY * 0.38268343f;
            float halfA3 = levelY * 0.9238795f;
            if (!(over <= 0.0f)) {
                halfA3 -= over;
                if (halfA3 < 0.0f) {
                    halfA3 = 0.0f;
                }
            }
            // rTop keeps a 3.5 margin; the inner limit rNext comes from the previous ring's stop
            // and the near edge in the same way, and the first ring uses 27 minus the near edge.
            float rTop = halfA3 - 3.5f;
            float rNext;
            if (i != 0) {
                float prevA = stops2[i - 1];
                float prevOver = Math.abs(absB) - prevA * 0.38268343f;
                rNext = prevA * 0.9238795f;
                if (!(prevOver <= 0.0f)) {
                    rNext -= prevOver;
                    if (rNext < 0.0f) {
                        rNext = 0.0f;
                    }
                }
            } else {
                rNext = 27.0f - absB;
                if (rNext < 0.0f) {
                    rNext = 0.0f;
                }
            }
            // A negative result clears fits, but the loop still writes a pair for every ring.
            float acrossAvail = rTop - (3.5f + rNext) - perpW * 2.0f;
            if (acrossAvail < 0.0f) {
                fits = false;
            }
            float leftEdge = rTop - perpW;
            float over2 = 0.0f;
            if (!(acrossAvail < 0.0f)) {
                over2 = acrossAvail;
            }
            // The offset moves inward by 0.3 of any spare room: rTop 100, perpW 20 and acrossAvail
            // 30 give 100 - 20 - 9 = 71.
            out[i * 2] = leftEdge - over2 * 0.3f;
            out[(i * 2) + 1] = bulge;
        }
        return fits;
    }

    // Scales the label sizes, then tests the layout at every whole degree from 0 to 90.
    public static final boolean checkOutline(int n, float[] w2, float[] baseW, float[] h2, float[] baseH, float[] stops2,
            float[] out, float scale) {
        // Only the first n sizes are written into w2 and h2; baseW and baseH stay unchanged, so
        // every call scales from the same base sizes.
        for (int i = 0; i < n; i++) {
            w2[i] = baseW[i] * scale;
            h2[i] = baseH[i] * scale;
        }
        int deg = 0;
        while (true) {
            // (deg * 90.0) / 90 equals deg, so this converts plain degrees to radians, and cos and
            // sin are already non-negative in this range.
            double rad = Math.toRadians((deg * 90.0d) / 90);
            if (!computeOutline(stops2, w2, h2, (float) Math.abs(Math.cos(rad)), (float) Math.abs(Math.sin(rad)), out)) {
                // The first failing angle ends the scan and leaves that angle's layout in out; a
                // full pass leaves the 90 degree layout there.
                return false;
            }
            if (deg == 90) {
                return true;
            }
            deg++;
        }
    }

    /**
     * shownAt must come from elapsedRealtime; 0 means never shown, and a time in the future also
     * gives 0. Opacity falls linearly over holdMs, so 250 ms into a 1000 ms hold gives 0.75, and
     * anything past the hold gives 0.
     */
    public static final float fadeAlpha(long shownAt, float holdMs) {
        if (shownAt == 0) {
            return 0.0f;
        }
        long elapsed = SystemClock.elapsedRealtime() - shownAt;
        if (elapsed < 0) {
            return 0.0f;
        }
        float elapsedMs = (float) elapsed;
        return elapsedMs > holdMs ? 0.0f : 1.0f - elapsedMs / holdMs;
    }
}
