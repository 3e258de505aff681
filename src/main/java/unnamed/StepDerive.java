package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A kind of serialized structure and a notifier a listener holder delivers (subclasses say what
 * {@link #deliver} does), and a holder of helpers: the safe-parcel writer (field headers of
 * Play-services parcels), paragraph boundaries of a text, the radar's together groups and pins,
 * and a coloured label.
 */
public class StepDerive {
    /** A member's position older than this (ms) no longer counts for a together group. */
    public static final long TOGETHER_FRESH_MS = 60000L;
    /** Members whose positions are at most this far apart (metres) are together. */
    public static final int TOGETHER_RADIUS = 10;

    public final int kind;

    public StepDerive(int kind) {
        this.kind = kind;
    }

    /** Delivers this notification to listener; a plain kind delivers nothing. */
    public void deliver(Object listener) {
    }

    /** Delivers this notification to the listener the notifier holds itself; a plain kind has none. */
    public void deliverCached() {
    }

    // ---- safe-parcel writer ----

    /** Starts a variable-length field (or, with id 20293, the object header): returns its data start. */
    public static int beginHeader(Parcel parcel, int id) {
        // 0xffff in the high half marks a long header whose size follows in its own int; id must
        // stay below 0x10000 or it spills into those bits.
        parcel.writeInt(0xffff0000 | id);
        // Size placeholder, patched by finishHeader once the data is written.
        parcel.writeInt(0);
        // The start is just past the size int, which finishHeader relies on when it steps back 4
        // bytes.
        return parcel.dataPosition();
    }

    /** Writes the length of the field or object begun at start. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back over the size int to patch it, then returns to the end so later writes
        // append.
        parcel.setDataPosition(start - 4);
        // The length excludes the header: start 8 and end 20 write 12.
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes the header of a field of the given id and data size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // Sizes of 0xffff and up do not fit the 16-bit half, so they take the long form.
        if (size >= 0xffff) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(size);
        } else {
            // Short form with the size in the high 16 bits and the id in the low: id 2 and size 4
            // give 0x00040002.
            parcel.writeInt((size << 16) | id);
        }
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    /** Same as finishObjectHeader. */
    public static void addBottomSheetViewModelEventListener(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    /** Writes a binder field (none written when the binder is null). */
    public static void writeMyProductInfoResponse(Parcel parcel, int id, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }

    /** Writes a string field (none written when the string is null). */
    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** Writes a parcelable field (none written when it is null). */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    // ---- paragraph boundaries ----

    /** Where the paragraph holding offset starts: just after the previous line break, or 0. */
    public static int startBefore(CharSequence text, int offset) {
        // Each index is a candidate start checked against the char before it, so "ab\ncd" at
        // offset 4 returns 3; an offset of 1 or below returns 0.
        for (int index = offset - 1; index >= 1; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    /** Where the paragraph holding offset ends: at the next line break, or the text's end. */
    public static int endAfter(CharSequence text, int offset) {
        // For "ab\ncd" at offset 0 the break at 2 ends the paragraph; an offset at or past the
        // last char returns the length.
        for (int index = offset + 1; index < text.length(); index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    // ---- radar ----

    /**
     * The together groups of the members heard (Peer, in list order) at frame time now, as the venue
     * map circles them: each group of two or more from {@link #groupByTime}, seen from afar.
     */
    public static List derive(List pins, long now) {
        List members = new ArrayList(pins.size());
        for (int i = 0; i < pins.size(); i++) {
            members.add(RadarPanesKt.memberStateOf((Peer) pins.get(i), i));
        }
        List groups = new ArrayList();
        for (Object group : groupByTime(members, now)) {
            List ids = ((ColumnKey) group).ids;
            // A lone member is not a meetup, so only groups of two or more are kept.
            if (ids.size() > 1) {
                // The ids are copied, so the group shares no list with the ColumnKey.
                groups.add(new MeetupGroup(new ArrayList<Integer>(ids), GroupState.SEEN));
            }
        }
        return groups;
    }

    /**
     * Splits the members (MemberState, in list order) into together groups: a member that is active,
     * not expired and has a position fixed within TOGETHER_FRESH_MS of now joins the first group
     * holding such a member at most TOGETHER_RADIUS away; every other member is a group of its
     * own. Each group lists its members' ids in list order.
     */
    public static List groupByTime(List items, long now) {
        List<List<MemberState>> groups = new ArrayList<>();
        for (Object item : items) {
            MemberState member = (MemberState) item;
            List<MemberState> home = null;
            // A member without a fresh fix skips the search and always gets a group of its own.
            if (isPlaced(member, now)) {
                for (List<MemberState> group : groups) {
                    for (MemberState other : group) {
                        // One near member is enough, so groups chain: if A is near B and B is near
                        // C, all three are together even when A and C are more than 10 m apart.
                        if (isPlaced(other, now) && near(member, other)) {
                            home = group;
                            break;
                        }
                    }
                    if (home != null) {
                        // The first matching group wins and groups are never merged, so list order
                        // decides membership.
                        break;
                    }
                }
            }
            if (home == null) {
                home = new ArrayList<>();
                groups.add(home);
            }
            home.add(member);
        }
        List result = new ArrayList(groups.size());
        for (List<MemberState> group : groups) {
            List<Integer> ids = new ArrayList<>(group.size());
            for (MemberState member : group) {
                ids.add(member.id);
            }
            result.add(new ColumnKey(ids));
        }
        return result;
    }

    private static boolean isPlaced(MemberState member, long now) {
        // A positionTime of 0 counts as no fix; exactly 60000 ms old still counts, and a fix
        // stamped after now also passes.
        return member.active && !member.expired && member.x != null && member.y != null
                && member.positionTime > 0L && now - member.positionTime <= TOGETHER_FRESH_MS;
    }

    /** Positions are E7 degrees (x east = longitude, y north = latitude); the radius is in metres. */
    private static boolean near(MemberState a, MemberState b) {
        // near is called only after isPlaced has passed for both members, so x and y are non-null
        // here.
        return SizeUtils.distanceBetween(a.y, a.x, b.y, b.x) <= TOGETHER_RADIUS;
    }

    /** A label in the given packed colour, laid out with the modifier. */
    public static void Content(String label, LayoutModifier modifier, long color, Composer composer, int changed) {
        // Java calls the Kotlin composable with the composer and change flags as its trailing
        // arguments.
        StepDeriveBridge.content(label, LayoutModifier.unwrap(modifier), color, composer, changed);
    }
}
