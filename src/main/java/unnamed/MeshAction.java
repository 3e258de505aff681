/*
 * Runs one of four settings actions, picked by kind, when invoked with no arguments. Kinds 0 and 1
 * stop the background service and reset and delete local data. They clear preferences but keep the
 * onboarding flag and set a wipe receipt, then run ResetFlow; kind 0 also clears the logger. Kind
 * 2 attaches a fresh random 32-byte key, turns on repeater mode and starts the repeater. Kind 3
 * turns the selected point and radius into a bounding box and hands it to the mapper.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.security.SecureRandom;

import org.fentatro.app.MeshService;

public final class MeshAction implements EpochClock {
    public final int kind;
    public final Context context;
    /**
     * Holds the AppViewModel for kinds 0 to 2 and the Mapper for kind 3.
     */
    public final Object target;
    /**
     * Holds the AppState for kinds 0 to 2 and the radius MutableIntState for kind 3.
     */
    public final Object regions;
    /**
     * For kind 3 this holds the selected KeyPair point, null when none is selected; other kinds
     * pass it on to ResetFlow.
     */
    public final MutableState msg;
    /**
     * Boolean state; in kind 3 it decides whether the box is also applied through
     * Torch.applyBounds.
     */
    public final MutableState toggleState;

    public MeshAction(int geometryKind, AppViewModel appViewModel, AppState appState, Context context, MutableState mutableStateA, MutableState mutableStateB) {
        this.kind = geometryKind;
        this.context = context;
        this.target = appViewModel;
        this.regions = appState;
        this.msg = mutableStateA;
        this.toggleState = mutableStateB;
    }

    public MeshAction(AppViewModel appViewModel, AppState appState, Context context, MutableState mutableStateA, MutableState mutableStateB) {
        this.kind = 2;
        this.context = context;
        this.target = appViewModel;
        this.regions = appState;
        this.msg = mutableStateA;
        this.toggleState = mutableStateB;
    }

    public MeshAction(MutableState mutableStateA, Context context, Mapper mapper, MutableIntState mutableIntState, MutableState mutableStateB) {
        this.kind = 3;
        this.msg = mutableStateA;
        this.context = context;
        this.target = mapper;
        this.regions = mutableIntState;
        this.toggleState = mutableStateB;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.toggleState;
        Object regionsObj = this.regions;
        Object targetObj = this.target;
        Context context = this.context;
        MutableState mutableState2 = this.msg;
        switch (kind) {
            case 0:
                AppViewModel appViewModel = (AppViewModel) targetObj;
                AppState appState = (AppState) regionsObj;
                Checks.checkParameter(context, "ctx");
                Intent action = new Intent(context, MeshService.class).setAction("com.agensum.fentatro.STOP");
                context.startService(action);
                Torch.reset();
                new MultiDelegate(context).deleteRecursively();
                SharedPreferences sharedPreferences = appViewModel.prefs;
                // Read before clear() so the onboarding flag survives the wipe.
                boolean mSeenOnboarding = sharedPreferences.getBoolean("seenOnboarding", false);
                sharedPreferences.edit().clear().putBoolean("seenOnboarding", mSeenOnboarding).putBoolean("wipeReceipt", true).apply();
                // Kind 1 does the same steps as kind 0 except this logger clear.
                TorchLoggerHolder.logger.clear(null);
                ResetFlow.run(appViewModel, appState, mutableState2, mutableState);
                return unit;
            case 1:
                AppViewModel appViewModel2 = (AppViewModel) targetObj;
                AppState appState2 = (AppState) regionsObj;
                Checks.checkParameter(context, "ctx");
                context.startService(new Intent(context, MeshService.class).setAction("com.agensum.fentatro.STOP"));
                Torch.reset();
                new MultiDelegate(context).deleteRecursively();
                SharedPreferences prefs = appViewModel2.prefs;
                boolean seen = prefs.getBoolean("seenOnboarding", false);
                prefs.edit().clear().putBoolean("seenOnboarding", seen).putBoolean("wipeReceipt", true).apply();
                ResetFlow.run(appViewModel2, appState2, mutableState2, mutableState);
                return unit;
            case 2:
                AppViewModel appViewModel3 = (AppViewModel) targetObj;
                // Each invocation draws 32 new random bytes from SecureRandom.
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                GeoBox TORCH_MAX_BOX = new GeoBox(0, 0, 1000000, 1000000);
                appViewModel3.attach(new TorchCallback(bytes, TORCH_MAX_BOX, 0), false, System.currentTimeMillis(), false);
                SharedPreferences sharedPreferences2 = appViewModel3.prefs;
                SharedPreferences.Editor putBoolean = sharedPreferences2.edit().putBoolean("repeaterMode", true);
                // repeaterSinceMs is written only the first time, so later activations keep the
                // first start time.
                if (!sharedPreferences2.contains("repeaterSinceMs")) {
                    putBoolean.putLong("repeaterSinceMs", System.currentTimeMillis());
                }
                putBoolean.apply();
                Brush2.startRepeater(context);
                ResetFlow.run(appViewModel3, (AppState) regionsObj, mutableState2, mutableState);
                return unit;
            default:
                Mapper mapper = (Mapper) targetObj;
                IntState mutableIntState = (MutableIntState) regionsObj;
                KeyPair keyPair = (KeyPair) mutableState2.getValue();
                // Without a selected point the action does nothing.
                if (keyPair != null) {
                    int lat = keyPair.key;
                    int lon = keyPair.value;
                    int intValue = mutableIntState.getIntValue();
                    // Grow the E7 point by the radius in metres; longitude span widens with latitude
                    double cos = Math.cos(Math.toRadians(lat / 1.0E7d));
                    // The cosine is floored at 0.01 so the longitude span stays finite near the
                    // poles, at most 100 times the latitude span.
                    double cosClamped = cos < 0.01d ? 0.01d : cos;
                    double radius = intValue;
                    // Example: a radius of 500 m gives 500 * 8.98311174991017E-6 degrees, so 44915
                    // E7 units on each side; at latitude 60 the longitude span doubles to 89831.
                    int latSpan = (int) ((8.98311174991017E-6d * radius) * 1.0E7d);
                    // Spans under 100 E7 units are raised to 100, so a zero radius still yields a
                    // small box.
                    if (latSpan < 100) {
                        latSpan = 100;
                    }
                    double lonDegreesPerMetre = 8.98311174991017E-6d / cosClamped;
                    int lonSpan = (int) ((radius * lonDegreesPerMetre) * 1.0E7d);
                    if (lonSpan < 100) {
                        lonSpan = 100;
                    }
                    GeoBox geoBox = new GeoBox(lat - latSpan, lon - lonSpan, lat + latSpan, lon + lonSpan);
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        Torch.applyBounds(context, geoBox);
                    }
                    // The mapper receives the box whether or not it was applied.
                    mapper.invoke(geoBox);
                }
                return unit;
        }
    }
}
