/*
 * Runs one of several zero-argument actions, chosen by kind, on the object held in payload. Most
 * branches change or read state and return Unit; the others build and return a value. Kind and
 * payload are fixed at construction, so an instance always performs the same action on the same
 * object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.ClassReference;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

public final class ActionRunner3 implements EpochClock {

    /**
     * Selects the switch branch. Values 0 to 10 have their own cases, and any other value falls to
     * the default, which casts payload to WeatherService.
     */
    public final int kind;
    public final Object payload;

    public ActionRunner3(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return Brush2.fromArray((Object[]) payload);
            case 1: {
                MutableIntState state = (MutableIntState) payload;
                // Reads and then writes the state, so each call raises the stored value by one;
                // for example, 3 becomes 4.
                state.setIntValue(state.getIntValue() + 1);
                return unit;
            }
            case 2:
                ((EpochClock) payload).invoke();
                return unit;
            case 3:
                ((SlotScheduler) payload).clearUwbOffer();
                return unit;
            case 4: {
                BackStackEntryState entryState = ((NavEntry) payload).state;
                // Both lifecycle checks must pass before the view model is looked up: the entry
                // must have reached CREATED and must not be DESTROYED.
                if (!entryState.created) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).".toString());
                }
                if (entryState.lifecycleRegistry.currentState == LifecycleState.DESTROYED) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.".toString());
                }
                ProviderBundle providerBundle = SlotIdHolder.createViewModelProvider(entryState.owner, (MultiDelegate) entryState.viewModelDelegate.getValue(), 4);
                ClassReference modelClass = ReflectionHolder.kotlinClass(SavedStateViewModel.class);
                ViewModelCache cache = (ViewModelCache) providerBundle.provider;
                // A null name ends the lookup with an error. Otherwise the cache key is the fixed
                // default-key prefix followed by the name.
                String className = Log2.canonicalName(modelClass);
                if (className == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return ((SavedStateViewModel) cache.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className))).savedStateHandle;
            }
            case 5: {
                String route = (String) payload;
                return new NavDeepLink(route);
            }
            case 6: {
                MutableFloatState state = (MutableFloatState) payload;
                List presets = PresetLists.items;
                state.setFloatValue(0.0f);
                return unit;
            }
            case 7: {
                Transformer transformer = ((Transformer) payload);

                return SizeUtils.transform(transformer);
            }
            case 8: {
                LifecycleOwner2 owner = (LifecycleOwner) payload;
                owner.getLifecycle().addObserver(new LifecycleObserver(owner, 0));
                return unit;
            }
            // Returns the payload unchanged, so this kind acts as a constant supplier.
            case 9:
                return payload;
            case 10: {
                Saver2 saver = (Saver2) payload;
                return Log2.wrap(saver, saver.values);
            }
            default:
                ((WeatherService) payload).prefs.edit().putBoolean("noticeShown", true).apply();
                return unit;
        }
    }
}
