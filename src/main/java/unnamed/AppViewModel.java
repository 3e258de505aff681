package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * What the screens read about the phone's group and its running mesh, and the actions they take
 * on them. The group, its names and the run live in the app's "fentatro" preferences
 * (RunPreferences); the running mesh is the MeshService's node (TorchLoggerHolder.activeNode).
 */
public class AppViewModel extends ViewModel {
    public final Context context;
    public final RunPreferences run;
    /** The app's "fentatro" preferences. */
    public final SharedPreferences prefs;
    /** The same preferences as {@link #prefs}. */
    public final SharedPreferences preferences;

    public AppViewModel(Context context) {
        // The view model outlives the screen, so it keeps the application context rather than the
        // Context passed in.
        Context app = context.getApplicationContext();
        // A null application context falls back to the given one, so context is never null when
        // the given one is not.
        this.context = app != null ? app : context;
        this.run = new RunPreferences(this.context);
        // prefs and preferences are the same SharedPreferences object, so a write through either
        // is seen by both.
        this.prefs = run.prefs;
        this.preferences = run.prefs;
    }

    /** The mesh node of the running MeshService, or null while no mesh runs. */
    public MeshNode node() {
        // The holder's value is cast, so anything other than a MeshNode or null there throws
        // ClassCastException.
        return (MeshNode) TorchLoggerHolder.activeNode.getValue();
    }

    /**
     * The status this phone broadcasts now, by wire code, with the scheduler's rule: a timed status
     * while its time lasts, else the base status. -1 while no mesh runs.
     */
    private int ownStatusCode() {
        MeshNode node = node();
        SlotScheduler scheduler = node != null ? node.scheduler : null;
        if (scheduler == null) {
            return -1;
        }
        // The timed status, its deadline and the base status are read inside one block under the
        // scheduler's monitor, so all three come from the same moment for writers that hold it
        // too.
        synchronized (scheduler) {
            int temporary = scheduler.temporaryStatus;
            long now = ((Number) scheduler.elapsedClock.invoke()).longValue();
            // A negative timed status means none is set. For example, with timed status 3 until
            // 10000: at now 9999 this returns 3, and from 10000 it returns the base status's code.
            return temporary >= 0 && now < scheduler.temporaryStatusUntil ? temporary : scheduler.baseStatus.code;
        }
    }

    /** True until the mesh service's node is running. */
    public boolean isLoading() {
        return node() == null;
    }

    /** True while this phone calls everyone to it (status "come to me"). */
    public boolean isSummoned() {
        return ownStatusCode() == Status.COME_TO_ME.code;
    }

    /** True while this phone keeps its location from the gang (status "solo mission"). */
    public boolean isHidden() {
        return ownStatusCode() == Status.SOLO_MISSION.code;
    }

    /** True in repeater mode: the phone only relays for everyone and is no member of a gang. */
    public boolean isRelayOnly() {
        return run.isRepeaterMode();
    }

    /** The map's meeting-pin and compass controls are hidden in repeater mode. */
    public boolean hideMapControls() {
        return isRelayOnly();
    }

    /** When the current run was created (wall clock), 0 when there is none. */
    public long runStartedAt() {
        return run.getRunCreatedAt();
    }

    /** How much of the run the persisted relay counter covers. */
    public SessionMode relayCoverage() {
        return run.getRelayCountState();
    }

    /** Stores the group as this phone's group; the caller starts the mesh. */
    public void attach(TorchCallback group, boolean isCreator, long runCreatedAt, boolean pendingClaim) {
        run.saveGroup(new Config(group.key, group.box, group.slot), isCreator, runCreatedAt, pendingClaim);
    }

    /** The current group (key, venue box, own slot), or null when the phone is in none. */
    public Config currentEvent() {
        return run.getMyGroup();
    }

    /** A member's name: the nickname given on this phone, else its diamond's name. */
    public String label(int slot) {
        return run.getSlotLabelOrDefault(slot);
    }

    /** Same as {@link #label}. */
    public String displayName(int slot) {
        return run.getSlotLabelOrDefault(slot);
    }

    /** The nickname given to a member on this phone, or null. */
    public String nickname(int slot) {
        return run.getSlotLabel(slot);
    }

    /** Gives a member a nickname on this phone. */
    public void rename(int slot, String name) {
        run.setSlotLabel(slot, name);
    }

    /** Slots of the members hidden from the radar on this phone. */
    @SuppressWarnings("unchecked")
    public Set<Integer> hiddenIds() {
        return (Set<Integer>) run.getHiddenSlots();
    }

    /**
     * Hides a member from the radar on this phone, or shows it again (hidden slots are kept as
     * strings under "hiddenSlots" in the run preferences).
     */
    public void setHidden(int slot, boolean hidden) {
        // Works on a copy, so the set returned by hiddenIds is never changed in place. Adding a
        // slot already hidden, or removing one not hidden, stores the same set again.
        Set<Integer> slots = new java.util.TreeSet<>(hiddenIds());
        if (hidden) {
            slots.add(slot);
        } else {
            slots.remove(slot);
        }
        // The slots are stored as decimal strings, e.g. 7 as "7"; a new set is written each time.
        Set<String> stored = new java.util.HashSet<>();
        for (Integer s : slots) {
            stored.add(String.valueOf(s));
        }
        // apply() writes in the background; the key must stay "hiddenSlots" for the run
        // preferences to read it back.
        prefs.edit().putStringSet("hiddenSlots", stored).apply();
    }

    /**
     * The members known from the saved roster, in roster order: each with its colour, its last
     * position and when it was last heard (as the time it went off the air).
     */
    public List<MemberState> knownMembers() {
        List<?> roster = run.getRoster();
        List<MemberState> members = new ArrayList<>(roster.size());
        int order = 0;
        // Every roster entry must be a TimedEvent, or the cast throws. order counts from 0 in
        // roster order.
        for (Object entry : roster) {
            TimedEvent event = (TimedEvent) entry;
            // The event's time serves as the time the member was last heard, and its position as
            // the last one known.
            members.add(new MemberState(event.slot, order++, event.colorIndex, false, 0, false, false, null, 0,
                    Trend.INSUFFICIENT, false, event.locationAt, event.time, event.lonE7, event.latE7, false, false));
        }
        return members;
    }

    /** Whether an offline venue map is stored on this phone (noBackupFilesDir/venuemap). */
    public boolean hasVenueMap() {
        // listFiles gives null when the directory is missing or cannot be read; that counts as no
        // map.
        File[] maps = new File(context.getNoBackupFilesDir(), "venuemap").listFiles();
        if (maps == null) {
            return false;
        }
        for (File map : maps) {
            // Only regular files count, and the ".rgm" suffix is matched case-sensitively.
            if (map.isFile() && map.getName().endsWith(".rgm")) {
                return true;
            }
        }
        return false;
    }
}
