/*
 * Callback keyed on a slot number that posts one of three notifications chosen by kind, each
 * opening MainActivity when tapped. Kind 0 stores the slot in PreferenceHolder.finaleSlot and
 * posts the finale notice. Kind 1 records a PING event, posts a ping notice whose action sends a
 * slot-tagged intent back to MeshService, then stores a SummonCall with the current time. Any
 * other kind records a PING event and posts the pin notice.
 */
package unnamed;

import kotlin.Unit;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.agensum.fentatro.R;

import org.fentatro.app.MainActivity;
import org.fentatro.app.MeshService;

public final class Handle implements Mapper {
    /**
     * Chooses the branch in invoke: 0 finale, 1 ping, anything else pin.
     */
    public final int kind;
    public final MeshService service;

    public Handle(MeshService meshService, int i) {
        this.kind = i;
        this.service = meshService;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be an Integer slot; another type throws ClassCastException.
                int unsetSlot = ((Integer) obj).intValue();
                int i = MeshService.stable;
                PreferenceHolder.finaleSlot.update(null, Integer.valueOf(unsetSlot));
                MeshService handle = this.service;
                // Channels are ensured before posting so the "pings.v2" channel used below is
                // present.
                handle.ensureChannels();
                NotificationManager notificationManager = handle.getSystemService(NotificationManager.class);
                Intent intent = new Intent(handle, (Class<?>) MainActivity.class);
                // The request codes differ by kind so the PendingIntents for one slot do not match
                // each other: for slot 3 they are 803 here, 3 for ping and 703 for pin, plus 903
                // for the ping action.
                PendingIntent activity = PendingIntent.getActivity(handle, unsetSlot + 800, intent, 67108864);
                RunPreferences store = handle.store;
                if (store == null) {
                    // A store not yet set throws before any notification is built.
                    Checks.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                String slotLabelOrDefault = store.getSlotLabelOrDefault(unsetSlot);
                NotificationBuilder notificationBuilder = new NotificationBuilder(handle, "pings.v2");
                notificationBuilder.notification.icon = R.drawable.ic_rg_notification;
                notificationBuilder.contentTitle = NotificationBuilder.trimText(handle.getString(R.string.notif_finale_title, slotLabelOrDefault));
                notificationBuilder.contentText = NotificationBuilder.trimText(handle.getString(R.string.notif_finale_body));
                notificationBuilder.contentIntent = activity;
                notificationBuilder.addFlag(16);
                notificationBuilder.priority = 1;
                notificationBuilder.category = "call";
                Notification notificationA = notificationBuilder.build();
                // Notification ids are offset per kind: slot 3 gives 2003 here, 1003 for ping and
                // 1103 for pin, so each kind replaces only its own earlier notice for that slot.
                notificationManager.notify(2000 + unsetSlot, notificationA);
                return Unit.INSTANCE;
            case 1:
                int unsetSlot2 = ((Integer) obj).intValue();
                int i3 = MeshService.stable;
                TelemetryHolder.record(EventKind.PING, Integer.valueOf(unsetSlot2));
                MeshService handle2 = this.service;
                handle2.ensureChannels();
                NotificationManager notificationManager2 = handle2.getSystemService(NotificationManager.class);
                Intent intent2 = new Intent(handle2, (Class<?>) MainActivity.class);
                PendingIntent activity2 = PendingIntent.getActivity(handle2, unsetSlot2, intent2, 67108864);
                RunPreferences store2 = handle2.store;
                if (store2 == null) {
                    Checks.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                String slotLabelOrDefault2 = store2.getSlotLabelOrDefault(unsetSlot2);
                // The extra "slot" tells MeshService which slot the action refers to when the
                // intent comes back.
                Intent intentPutExtra = new Intent(handle2, (Class<?>) MeshService.class).setAction("com.agensum.fentatro.OMW").putExtra("slot", unsetSlot2);
                PendingIntent service = PendingIntent.getService(handle2, unsetSlot2 + 900, intentPutExtra, 67108864);
                NotificationBuilder notificationBuilder2 = new NotificationBuilder(handle2, "pings.v2");
                notificationBuilder2.notification.icon = R.drawable.ic_rg_notification;
                notificationBuilder2.contentTitle = NotificationBuilder.trimText(handle2.getString(R.string.notif_ping_title, slotLabelOrDefault2));
                notificationBuilder2.contentText = NotificationBuilder.trimText(handle2.getString(R.string.notif_ping_body));
                notificationBuilder2.contentIntent = activity2;
                // The action button's label is the status_omw string and pressing it fires the
                // service intent above.
                notificationBuilder2.actions.add(new NotificationAction(0, handle2.getString(R.string.status_omw), service));
                notificationBuilder2.addFlag(16);
                notificationBuilder2.priority = 1;
                notificationBuilder2.category = "call";
                Notification notificationA2 = notificationBuilder2.build();
                notificationManager2.notify(unsetSlot2 + 1000, notificationA2);
                // Written after the notification is posted, with the wall-clock time in
                // milliseconds.
                PreferenceHolder.summonCall.update(null, new SummonCall(unsetSlot2, System.currentTimeMillis()));
                return Unit.INSTANCE;
            default:
                int unsetSlot3 = ((Integer) obj).intValue();
                int i5 = MeshService.stable;
                TelemetryHolder.record(EventKind.PING, Integer.valueOf(unsetSlot3));
                MeshService handle3 = this.service;
                handle3.ensureChannels();
                NotificationManager notificationManager3 = handle3.getSystemService(NotificationManager.class);
                Intent intent3 = new Intent(handle3, (Class<?>) MainActivity.class);
                PendingIntent activity3 = PendingIntent.getActivity(handle3, 700 + unsetSlot3, intent3, 67108864);
                NotificationBuilder notificationBuilder3 = new NotificationBuilder(handle3, "pings.v2");
                notificationBuilder3.notification.icon = R.drawable.ic_rg_notification;
                RunPreferences store3 = handle3.store;
                if (store3 == null) {
                    Checks.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                // Unlike the other branches, the label is read only after the builder exists, but
                // a missing store still throws before anything is posted.
                notificationBuilder3.contentTitle = NotificationBuilder.trimText(handle3.getString(R.string.notif_pin_title, store3.getSlotLabelOrDefault(unsetSlot3)));
                notificationBuilder3.contentText = NotificationBuilder.trimText(handle3.getString(R.string.notif_pin_body));
                notificationBuilder3.contentIntent = activity3;
                notificationBuilder3.addFlag(16);
                notificationBuilder3.priority = 1;
                notificationBuilder3.category = "call";
                Notification notificationA3 = notificationBuilder3.build();
                notificationManager3.notify(1100 + unsetSlot3, notificationA3);
                return Unit.INSTANCE;
        }
    }
}
