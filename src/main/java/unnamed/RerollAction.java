package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * "Re-roll my colour", for when two phones show the same colour: moves us to another slot (our
 * colour is our slot's), one no member is heard on, stores it as the group's slot and closes the
 * sheet. With every other slot taken nothing changes.
 */
public final class RerollAction implements ComposeFunction0, EpochClock {
    public final State sessionState;
    public final AppViewModel viewModel;
    public final MutableState sheetState;
    private final Random random;

    public RerollAction(State sessionState, AppViewModel viewModel, MutableState sheetState) {
        this(sessionState, viewModel, sheetState, new Random());
    }

    public RerollAction(State sessionState, AppViewModel viewModel, MutableState sheetState, Random random) {
        this.sessionState = sessionState;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
        this.random = random;
    }

    /** The slots a re-roll may move to: all of 0..15 but ours and those heard. */
    public static List<Integer> freeSlots(int own, Set<?> taken) {
        // own is always excluded, so a re-roll always changes slot. For example, own 3 with taken
        // {5} leaves 14 slots.
        List<Integer> free = new ArrayList<>();
        for (int slot = 0; slot < 16; slot++) {
            if (slot != own && !taken.contains(slot)) {
                free.add(slot);
            }
        }
        return free;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        SessionState session = (SessionState) sessionState.getValue();
        Config group = viewModel.currentEvent();
        // Without a session or a current group nothing moves, but the sheet still closes.
        if (session != null && group != null) {
            SlotScheduler scheduler = session.scheduler;
            List<Integer> free = freeSlots(scheduler.slot, scheduler.peerSlots());
            // The list is empty when every other slot is heard; the slot then stays as it is.
            if (!free.isEmpty()) {
                // A uniform random pick among the free slots makes it less likely that two phones
                // re-rolling together collide again.
                int slot = free.get(random.nextInt(free.size()));
                scheduler.setSlot(slot);
                // The new slot's beacon goes out at once, and the snapshot below carries its count,
                // so the own row follows the slot.
                session.node.refresh();
                RunPreferences run = viewModel.run;
                // The group keeps its key and box. The creator flag, run creation time and pending
                // claim are saved unchanged.
                run.saveGroup(new Config(group.key, group.box, slot), run.isCreator(), run.getRunCreatedAt(),
                        run.prefs.getBoolean("pendingClaim", false));
                scheduler.snapshot();
            }
        }
        // The sheet closes whether or not the slot changed.
        sheetState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
