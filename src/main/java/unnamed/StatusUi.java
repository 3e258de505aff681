package unnamed;

import androidx.compose.runtime.Composer;

import com.agensum.fentatro.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Names and colours of the status levels, and the rows of the status sheet: each settable level
 * with its label and, for a timed one, the minutes after which it clears by itself (the scheduler's
 * status timeouts: toilet and supply run 30 min, on my way 20 min).
 */
public final class StatusUi {
    /** The status sheet's rows: Trio(level, label resource, minutes until it clears or null). */
    public static final List<Trio> levels = Collections.unmodifiableList(Arrays.asList(
            new Trio(StatusLevel.VIBING, R.string.status_vibing, null),
            new Trio(StatusLevel.OMW, R.string.status_omw, 20L),
            new Trio(StatusLevel.TOILET, R.string.status_toilet, 30L),
            new Trio(StatusLevel.SUPPLY_RUN, R.string.status_supply_run, 30L),
            new Trio(StatusLevel.SOLO_MISSION, R.string.status_solo_mission, null)));

    /** The change flags the label lookup passes on (it reads no changing argument). */
    public static final int levelShift = 0;

    private StatusUi() {
    }

    /** The packed colour of the status with this wire code; neutral for an unknown code. */
    public static long levelColor(int wire) {
        // The null check must come before the switch, because switching on a null enum throws.
        StatusLevel level = StatusLevels.fromWire(wire);
        if (level == null) {
            return ThemeColors.neutral;
        }
        switch (level) {
            case VIBING:
                return ThemeColors.good;
            case COME_TO_ME:
                return ThemeColors.badge;
            case SOLO_MISSION:
                return ThemeColors.relay;
            case TOILET:
            case SUPPLY_RUN:
                return ThemeColors.warning;
            case OMW:
                return ThemeColors.warmer;
            case IDENTIFY:
            case MEET_HERE:
                return ThemeColors.highlight;
            case FINALE:
                return ThemeColors.alert;
            // Reached only by a level that has no case above.
            default:
                return ThemeColors.neutral;
        }
    }

    /** The label resource of a known wire code (status_unknown for any other). */
    public static int wireLabel(int wire) {
        // As in levelColor, a null level is handled before the switch so that it cannot throw.
        StatusLevel level = StatusLevels.fromWire(wire);
        if (level == null) {
            return R.string.status_unknown;
        }
        switch (level) {
            case VIBING:
                return R.string.status_vibing;
            case COME_TO_ME:
                return R.string.status_come_to_me;
            case SOLO_MISSION:
                return R.string.status_solo_mission;
            case TOILET:
                return R.string.status_toilet;
            case SUPPLY_RUN:
                return R.string.status_supply_run;
            case OMW:
                return R.string.status_omw;
            case IDENTIFY:
                return R.string.status_identify;
            case FINALE:
                return R.string.status_finale;
            // MEET_HERE lands here, and so would any level without its own case, so such a level
            // would read as meet here.
            default:
                return R.string.status_meet_here;
        }
    }

    /** The label of the status with this wire code; an unknown code reads "Status n". */
    public static String wireLabelOf(int wire, int changed, Composer composer) {
        // An unknown code formats status_unknown with the code itself, so wire 42 reads "Status
        // 42"; changed is not passed on, 0 is.
        if (StatusLevels.fromWire(wire) == null) {
            return StringResources.getStringFormatted(R.string.status_unknown, 0, composer, wire);
        }
        return StringResources.getString(wireLabel(wire), 0, composer);
    }
}
