/*
 * Restart lambda for a Compose recompose scope. It captures every argument of Sonar.SonarCanvas
 * when built. When the runtime invokes it with a composer, it calls SonarCanvas again with those
 * same values, so only this scope reruns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the sonar canvas alone, with the arguments of its last composition. */
public final class SonarCanvasRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The fields follow SonarCanvas's parameter order; the lambda holds them as long as the scope
     * keeps it.
     */
    private final List people;
    private final Mapper labelOf;
    private final KeyPair present;
    private final MotionQuality motionQuality;
    private final boolean showDirectionArc;
    private final Integer bearingOverride;
    private final int compassColorArgb;
    private final Set votedSet;
    private final Candidate selectedCandidate;
    private final LayoutModifier layoutModifier;
    private final Float maxDistanceM;
    private final int distanceUnit;
    /**
     * The changed flags of the composition that created this restart.
     */
    private final int changed;
    /**
     * Mask of parameters left at their defaults.
     */
    private final int defaults;

    public SonarCanvasRestart(List people, Mapper labelOf, KeyPair present, MotionQuality motionQuality,
            boolean showDirectionArc, Integer bearingOverride, int compassColorArgb, Set votedSet,
            Candidate selectedCandidate, LayoutModifier layoutModifier, Float maxDistanceM, int distanceUnit,
            int changed, int defaults) {
        this.people = people;
        this.labelOf = labelOf;
        this.present = present;
        this.motionQuality = motionQuality;
        this.showDirectionArc = showDirectionArc;
        this.bearingOverride = bearingOverride;
        this.compassColorArgb = compassColorArgb;
        this.votedSet = votedSet;
        this.selectedCandidate = selectedCandidate;
        this.layoutModifier = layoutModifier;
        this.maxDistanceM = maxDistanceM;
        this.distanceUnit = distanceUnit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets bit 0, Compose's force flag, so the call reruns instead of skipping;
        // the Integer argument is not read.
        Sonar.SonarCanvas(people, labelOf, present, motionQuality, showDirectionArc, bearingOverride,
                compassColorArgb, votedSet, selectedCandidate, layoutModifier, maxDistanceM, distanceUnit, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(defaults));
        return Unit.INSTANCE;
    }
}
