/*
 * Packs fifteen unrelated callbacks into one Mapper: a constructor stores a variant number and two
 * captured objects, and invoke casts them and its argument to the types that variant expects, then
 * runs the matching branch. The branches cover lifecycle-bound effects that return a disposer,
 * state updates, layout placement, navigation options, a persisted sequence counter, a
 * compass-style drawing and a nearest-place lookup. Most branches return Unit; the effect branches
 * return the handle used to end them, and variant 11 returns a label or null. If the captured
 * objects do not match the casts of their variant, invoke fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.fentatro.app.MeshService;

import kotlin.Unit;

public final class DispatchFunction implements Mapper {
    public final int variant;
    public final Object $$dispatcher;
    public final Object $previous;

    /**
     * Callers choose the branch by number, and the meaning of both objects depends on that branch,
     * so each pair passed here must match the casts in the chosen case of invoke.
     */
    public DispatchFunction(int i, Object dispatcher, Object previous) {
        this.variant = i;
        this.$$dispatcher = dispatcher;
        this.$previous = previous;
    }

    // The flag only selects this overload, which takes its two values in reverse order.
    public DispatchFunction(int i, Object obj, boolean z, Object obj2) {
        this.variant = i;
        this.$previous = obj;
        this.$$dispatcher = obj2;
    }

    /**
     * Fixes the variant at 3, the placement branch, with the density it needs to convert the
     * horizontal offset.
     */
    public DispatchFunction(LayoutBase layoutBase, av density) {
        this.variant = 3;
        this.$$dispatcher = layoutBase;
        this.$previous = density;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        final Object dispatcher = this.$$dispatcher;
        Object previous = this.$previous;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Registers an observer built from the state on the owner's lifecycle, and gives
                // the returned handle both the owner and the observer so that the effect's
                // disposal can reach them.
                LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) dispatcher;
                MutableState state = (MutableState) previous;
                Checks.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                LifecycleObserverAdapter lifecycleObserverAdapter = new LifecycleObserverAdapter(state, 0);
                lifecycleOwner2.getLifecycle().addObserver(lifecycleObserverAdapter);
                return new DisposeHandle(3, lifecycleOwner2, lifecycleObserverAdapter);
            case 1:
                MutableState state2 = (MutableState) previous;
                State state3 = (State) dispatcher;
                Boolean bool = (Boolean) obj;
                boolean zBooleanValue = bool.booleanValue();
                // The state is set before the node is read, so the toggle is recorded even when no
                // node exists yet. The node's work is posted to its handler rather than run on
                // this call.
                state2.setValue(bool);
                MeshNode meshNode = (MeshNode) state3.getValue();
                if (meshNode != null) {
                    meshNode.handler.post(new WifiAwareActionRunnable(meshNode, zBooleanValue, 1));
                }
                return unit;
            case 2:
                HandlerHolder handlerHolder = (HandlerHolder) dispatcher;
                RemoveCallbackRunnable removeCallbackRunnable = (RemoveCallbackRunnable) previous;
                Throwable th = (Throwable) obj;
                // The throwable is ignored: whether the job finished normally or failed, the
                // pending runnable is removed from the handler.
                handlerHolder.handler.removeCallbacks(removeCallbackRunnable);
                return unit;
            case 3:
                LayoutBase layoutBase = (LayoutBase) dispatcher;
                Af density = (av) previous;
                float offset = Dimens.horizontalOffset;
                iB placementScope = (iB) obj;
                Checks.checkNotNullParameter(placementScope, "$this$layout");
                placementScope.d(layoutBase, -density.R(offset), 0, 0.0f);
                return unit;
            case 4:
                RunPreferences runPreferences = (RunPreferences) dispatcher;
                AppState state4 = (AppState) previous;
                String str = (String) obj;
                Checks.checkNotNullParameter(str, "trigger");
                // commit writes synchronously, so the trigger is stored before navigation starts.
                // For example, trigger "alarm" is saved under finaleTrigger and navigates to
                // "finale/alarm".
                SharedPreferences.Editor editorEdit = runPreferences.prefs.edit();
                editorEdit.putString("finaleTrigger", str);
                editorEdit.commit();
                AppState.navigate(state4, "finale/".concat(str));
                return unit;
            case 5:
                MeshService meshService = (MeshService) dispatcher;
                MeshNode meshNode2 = (MeshNode) previous;
                long jLongValue = (Long) obj;
                // store is a late-initialised property, so reading it before it has been set
                // throws instead of continuing with a null.
                RunPreferences runPreferences2 = meshService.store;
                if (runPreferences2 == null) {
                    Checks.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                mA seqState = runPreferences2.getSeqState();
                int seq = 0;
                // The saved counter is reused only when its stored key equals the incoming value;
                // otherwise counting restarts from 0. Either way the number then jumps by 50. For
                // example, a saved pair (7, 120) with input 7 gives 170, and input 8 gives 50.
                if (seqState != null && ((Number) seqState.a).longValue() == jLongValue) {
                    seq = ((Number) seqState.b).intValue();
                }
                seq += 50;
                RunPreferences runPreferences3 = meshService.store;
                if (runPreferences3 == null) {
                    Checks.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                // The new value is persisted in the store first, then recorded in the node's
                // ledger, and only then is the high-water mark saved.
                runPreferences3.saveSeq(seq, jLongValue);
                meshNode2.seqLedger.put(seq, jLongValue);
                meshService.saveSeqHighWater(meshNode2);
                return unit;
            case 6:
                Cx destination = (Cx) dispatcher;
                BackStack backStack = ((AppState) previous).backStack;
                NavOptionsScope navOptionsScope = (NavOptionsScope) obj;
                Checks.checkNotNullParameter(navOptionsScope, "$this$navOptions");
                // Clears any earlier pop-up target before deciding a new one. A destination that
                // is not a Gx leaves it cleared.
                PopUpOptions popUpOptions = navOptionsScope.options;
                popUpOptions.id = 0;
                popUpOptions.flags = 0;
                if (destination instanceof Gx) {
                    // Walks the destination's parents and compares each with a value taken from
                    // the current top back-stack entry, re-reading the top on every step. A match
                    // ends the branch with no pop-up target set.
                    Iterator parentIterator = Brush2.parents(destination).iterator();
                    Cx parent;
                    Cx top;
                    do {
                        if (!parentIterator.hasNext()) {
                            // No parent matched the top entry: pop up to the last selected entry and save its state.
                            Iterator entryIterator = Sequences.filter(backStack.entries(), new SharedLambda(27)).iterator();
                            // When nothing in the back stack passes the filter, this branch throws
                            // instead of leaving the options unset.
                            if (!entryIterator.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            // Steps through the whole filtered sequence and keeps only its last
                            // entry as the pop-up target.
                            Object lastEntry = entryIterator.next();
                            while (entryIterator.hasNext()) {
                                lastEntry = entryIterator.next();
                            }
                            navOptionsScope.popUpToId = ((Cx) lastEntry).b.d;
                            navOptionsScope.popUpToInclusive = false;
                            // popUpToInclusive is then overwritten from a fresh settings object
                            // whose only change is saveState = true, so the false written just
                            // above does not necessarily survive.
                            PopUpSettings popUpSettings = new PopUpSettings();
                            popUpSettings.saveState = true;
                            navOptionsScope.popUpToInclusive = popUpSettings.inclusive;
                            navOptionsScope.popUpToSaveState = popUpSettings.saveState;
                            return unit;
                        }
                        parent = (Cx) parentIterator.next();
                        top = backStack.top();
                    } while (!Checks.areEqual(parent, top != null ? top.c : null));
                }
                return unit;
            case 7:
                State state5 = (State) dispatcher;
                DisposeSource disposeSource = (DisposeSource) previous;
                return new DisposeHandle(11, state5, disposeSource);
            case 8:
                final AppState appState = (AppState) previous;
                final LifecycleOwner2 lifecycleOwner22 = (LifecycleOwner2) dispatcher;
                Checks.checkNotNullParameter(lifecycleOwner22, "owner");
                BackStack backStack2 = appState.backStack;
                final LifecycleObserverAdapter lifecycleObserverAdapter2 = backStack2.observer;
                // Rebinds only when the owner has changed. The shared observer is removed from the
                // previous owner's lifecycle, if there is one, before it is added to the new one,
                // so this branch never leaves it on both.
                if (!Checks.areEqual(lifecycleOwner22, backStack2.owner)) {
                    LifecycleOwner2 lifecycleOwner23 = backStack2.owner;
                    if (lifecycleOwner23 != null) {
                        DisposeListener lifecycle = lifecycleOwner23.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(lifecycleObserverAdapter2);
                        }
                    }
                    backStack2.owner = lifecycleOwner22;
                    lifecycleOwner22.getLifecycle().addObserver(lifecycleObserverAdapter2);
                }
                return new NoOpDisposable(3);
            case 9:
                Float f = (Float) dispatcher;
                PainterFactory painterFactory = (PainterFactory) previous;
                DrawContextInfo drawContextInfo = (DrawContextInfo) obj;
                Checks.checkNotNullParameter(drawContextInfo, "$this$Canvas");
                // The size is packed as two float bit patterns, width in the high 32 bits and
                // height in the low 32. Halving each gives the centre, which is repacked the same
                // way; for example, a 200x200 canvas gives a centre of (100, 100).
                float centerX = Float.intBitsToFloat((int) (drawContextInfo.size() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (drawContextInfo.size() & 4294967295L)) / 2.0f;
                long jCenter = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                float fMinSide = SizeValue.minSide(drawContextInfo.size()) / 2.0f;
                // A null angle counts as 0. Subtracting 90 degrees makes 0 point straight up,
                // because screen y grows downward: -90 degrees gives cos 0 and sin -1. A value of
                // 90 gives -180 degrees and points left.
                double radians = Math.toRadians(-(f != null ? f.floatValue() : 0.0f) - 90.0d);
                float fCos = (float) Math.cos(radians);
                float fSin = (float) Math.sin(radians);
                // Both triangles share a base half-width of 17% of the half-min-side. They differ
                // in length factor (0.42 against 0.6) and in the final sign argument, and the
                // first is drawn in the tail colour at 45% alpha.
                float baseHalfWidth = fMinSide * 0.17f;
                float fNegSin = -fSin;
                DrawContextInfo.drawPath(drawContextInfo, NorthRoseKt.trianglePath(jCenter, fCos, fSin, fNegSin, baseHalfWidth, fCos, fMinSide * 0.42f, -1.0f), Clock.copyWithAlpha(ThemeColors.tailColor, 0.45f), null, 28);
                DrawContextInfo.drawPath(drawContextInfo, NorthRoseKt.trianglePath(jCenter, fCos, fSin, fNegSin, baseHalfWidth, fCos, fMinSide * 0.6f, 1.0f), ThemeColors.pointerColor, null, 28);
                fO textLayout = PainterFactory.createFromKey(painterFactory, "N", NorthRoseKt.textStyle);
                long textSize = textLayout.c;
                // The N label sits at 86% of the half-min-side along the same direction, shifted
                // back by half the text size so it is centred there. With a 200x200 canvas and
                // angle 0, that point is (100, 14). The text size is unpacked as two ints, not as
                // floats.
                float labelDistance = fMinSide * 0.86f;
                float labelX = fCos * labelDistance + Float.intBitsToFloat((int) (jCenter >> 32)) - ((int) (textSize >> 32)) / 2.0f;
                float labelY = fSin * labelDistance + Float.intBitsToFloat((int) (jCenter & 4294967295L)) - ((int) (textSize & 4294967295L)) / 2.0f;
                UiHelpers.drawTextBlock(drawContextInfo, textLayout, 0L, ((long) Float.floatToRawIntBits(labelX) << 32) | (Float.floatToRawIntBits(labelY) & 4294967295L), 250);
                return unit;
            case 10:
                Af density2 = (Af) dispatcher;
                MutableState state6 = (MutableState) previous;
                state6.setValue(new fh(density2.t0((int) (((IntSizeUtils) obj).packed & 4294967295L))));
                return unit;
            case 11:
                KeyRing keyRing = (KeyRing) dispatcher;
                State state7 = (State) previous;
                MemberState memberState = (MemberState) obj;
                Checks.checkNotNullParameter(memberState, "m");
                Integer num = memberState.y;
                FaceLandmarks faceLandmarks = (FaceLandmarks) state7.getValue();
                List list = faceLandmarks != null ? faceLandmarks.landmarks : null;
                // A missing landmark list behaves like an empty one; that, a null key ring or a
                // missing coordinate each make the branch return null.
                if (list == null) {
                    list = Collections.emptyList();
                }
                String nearestLabel = null;
                if (!list.isEmpty() && keyRing != null && num != null) {
                    Integer xValue = memberState.x;
                    if (xValue != null) {
                        double xCoord = xValue.intValue();
                        int minX = keyRing.minX;
                        // Scales the member's coordinates into the key ring's range; for example,
                        // x = 150 with minX 100 and maxX 200 gives 0.5. Equal min and max values
                        // divide by zero in double arithmetic and give infinity or NaN, not an
                        // exception.
                        float normX = (float) ((xCoord - minX) / (keyRing.maxX - minX));
                        double yCoord = num.intValue();
                        int minY = keyRing.minY;
                        float normY = (float) ((yCoord - minY) / (keyRing.maxY - minY));
                        if (!list.isEmpty()) {
                            ArrayList places = new ArrayList<>();
                            Iterator landmarkIterator = list.iterator();
                            while (landmarkIterator.hasNext()) {
                                Object item = landmarkIterator.next();
                                Landmark landmark = (Landmark) item;
                                if (landmark.kind == LandmarkKind.PLACE && !TextChecks.isBlank(landmark.label)) {
                                    places.add(item);
                                }
                            }
                            ArrayList distances = new ArrayList<>(CollectionUtils.sizeOrDefault(places, 10));
                            int placeCount = places.size();
                            int placeIndex = 0;
                            while (placeIndex < placeCount) {
                                Object item = places.get(placeIndex);
                                placeIndex++;
                                Landmark place = (Landmark) item;
                                // Distance is Euclidean between the normalised member position and
                                // the landmark's x and y; for example, (0.5, 0.5) to (0.8, 0.9)
                                // gives 0.5.
                                Double distance = Math.hypot(normX - place.x, normY - place.y);
                                distances.add(new mA(place, distance));
                            }
                            // Keeps places whose distance is within 1.5 times their radius.
                            ArrayList inRange = new ArrayList<>();
                            int distanceCount = distances.size();
                            int distanceIndex = 0;
                            while (distanceIndex < distanceCount) {
                                Object item = distances.get(distanceIndex);
                                distanceIndex++;
                                mA pair = (mA) item;
                                Landmark candidate = (Landmark) pair.a;
                                if (((Number) pair.b).doubleValue() <= candidate.radius * 1.5) {
                                    inRange.add(item);
                                }
                            }
                            List sorted = ListUtils.sortedWith(inRange, new SortComparator(11));
                            mA closest = (mA) ListUtils.firstOrNull(sorted);
                            if (closest != null) {
                                Object closestLandmark = closest.a;
                                // For example, a first entry at 0.4 is rejected when the second is
                                // below 0.5, and accepted when the second is 0.5 or more, or when
                                // there is no second entry.
                                mA runnerUp = (mA) ListUtils.getOrNull(1, sorted);
                                // The label only counts when no other place is nearly as close.
                                if (runnerUp == null
                                        || !(((Number) runnerUp.b).doubleValue() < ((Number) closest.b).doubleValue() * 1.25)) {
                                    nearestLabel = ((Landmark) closestLandmark).label;
                                }
                            }
                        }
                    }
                }
                return nearestLabel;
            case 12:
                MutableFloatState mutableFloatState = (MutableFloatState) dispatcher;
                MutableState state8 = (MutableState) previous;
                ((Long) obj).longValue();
                // The frame-time argument is unboxed but not used. Elapsed time is elapsedRealtime
                // in milliseconds minus the stored start value, stored as a float.
                mutableFloatState.setFloatValue(SystemClock.elapsedRealtime() - ((Number) state8.getValue()).longValue());
                return unit;
            case 13:
                String str2 = (String) dispatcher;
                Context context = (Context) previous;
                Checks.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new DisposeHandle(context, str2);
            default:
                LifecycleOwner2 lifecycleOwner24 = (LifecycleOwner2) dispatcher;
                CameraPreview barcodeView = (BarcodeView) previous;
                Checks.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Every variant not matched above lands here. The preview is resumed right after
                // its observer is registered, and the returned disposer receives the owner, the
                // observer and the view.
                LifecycleObserverAdapter lifecycleObserverAdapter3 = new LifecycleObserverAdapter(barcodeView, 3);
                lifecycleOwner24.getLifecycle().addObserver(lifecycleObserverAdapter3);
                barcodeView.resume();
                return new ScopedDisposer(lifecycleOwner24, lifecycleObserverAdapter3, barcodeView, 2);
        }
    }
}
