/*
 * Composes a radar screen's body inside one box node laid out from the top start. The body is
 * either a radar map with nearest-amenity distances and a placement hint, or a pin map, followed
 * by overlay controls and a header. The choice rests on the showRadar state and a non-null
 * $bounds. The bounds test alone also gates the radar toggle, and together with showRadar it gates
 * the pin-placement button. All inputs arrive through the constructor as captured values and State
 * objects, and reading those states during invoke ties recomposition to them. Every
 * startReplaceGroup is paired with one endReplaceGroup, and each startReusableNode with one
 * endNode, so the group and node structure stays balanced on every path.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.ZIndexElement;

import com.agensum.fentatro.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RadarScreenContent implements ComposableFunction3 {
   /**
    * Null means no radar map: the radar branch, the radar toggle and the pin-placement button all
    * require it to be set.
    */
   public final KeyRing $bounds;
   public final List $pins;
   public final AppViewModel $prefs;
   public final State $latState;
   public final State $lonState;
   public final Float $bearing;
   public final int $zoomLevel;
   /**
    * Only entries whose value is true reach PinMap, as a key set in the map's iteration order.
    */
   public final SnapshotStateMap $repeaterToggles;
   public final MapController $mapController;
   /**
    * Its value is compared with SensorStatus.NO_SENSOR to decide whether the compass button is
    * drawn.
    */
   public final ReferenceHolder $orientationSensor;
   /**
    * Resource id of the header title; null makes the header receive a null title.
    */
   public final Integer $titleRes;
   /**
    * Chooses between the radar map and the pin map, and is flipped by the remembered toggle behind
    * the radar button.
    */
   public final MutableState $showRadar$delegate;
   public final State $radarData$delegate;
   public final State $userLocation$delegate;
   public final State $zoomState$delegate;
   public final State $selectedPlace$delegate;
   /**
    * Read twice in the radar branch: once to derive the display pins and once as the current time
    * passed to the map.
    */
   public final MutableLongState $frameTime$delegate;
   public final State $filter$delegate;
   /**
    * True while a meeting point is being chosen: it shows the hint and tints the pin button, and
    * it is handed to the tap mapper and the pin semantics.
    */
   public final MutableState $placingMeeting$delegate;
   public final State $mapData$delegate;
   public final MutableState $lastTick$delegate;
   public final Context $context;
   public final MutableState $selectedPin$delegate;
   public final State $pinLocation$delegate;
   public final State $showLabels$delegate;
   public final MutableState $showPinArmed$delegate;
   public final State $showHint$delegate;
   public final MutableState $showCompass$delegate;

   public RadarScreenContent(final KeyRing $bounds, final List $pins, final AppViewModel $prefs, final State $latState, final State $lonState, final Float $bearing, final int $zoomLevel, final SnapshotStateMap $repeaterToggles, final MapController $mapController, final ReferenceHolder $orientationSensor, final Integer $titleRes, final MutableState $showRadar$delegate, final State $radarData$delegate, final State $userLocation$delegate, final State $zoomState$delegate, final State $selectedPlace$delegate, final MutableLongState $frameTime$delegate, final State $filter$delegate, final MutableState $placingMeeting$delegate, final State $mapData$delegate, final MutableState $lastTick$delegate, final Context $context, final MutableState $selectedPin$delegate, final State $pinLocation$delegate, final State $showLabels$delegate, final MutableState $showPinArmed$delegate, final State $showHint$delegate, final MutableState $showCompass$delegate) {
      this.$bounds = $bounds;
      this.$pins = $pins;
      this.$prefs = $prefs;
      this.$latState = $latState;
      this.$lonState = $lonState;
      this.$bearing = $bearing;
      this.$zoomLevel = $zoomLevel;
      this.$repeaterToggles = $repeaterToggles;
      this.$mapController = $mapController;
      this.$orientationSensor = $orientationSensor;
      this.$titleRes = $titleRes;
      this.$showRadar$delegate = $showRadar$delegate;
      this.$radarData$delegate = $radarData$delegate;
      this.$userLocation$delegate = $userLocation$delegate;
      this.$zoomState$delegate = $zoomState$delegate;
      this.$selectedPlace$delegate = $selectedPlace$delegate;
      this.$frameTime$delegate = $frameTime$delegate;
      this.$filter$delegate = $filter$delegate;
      this.$placingMeeting$delegate = $placingMeeting$delegate;
      this.$mapData$delegate = $mapData$delegate;
      this.$lastTick$delegate = $lastTick$delegate;
      this.$context = $context;
      this.$selectedPin$delegate = $selectedPin$delegate;
      this.$pinLocation$delegate = $pinLocation$delegate;
      this.$showLabels$delegate = $showLabels$delegate;
      this.$showPinArmed$delegate = $showPinArmed$delegate;
      this.$showHint$delegate = $showHint$delegate;
      this.$showCompass$delegate = $showCompass$delegate;
   }

   /**
    * Casts the boxed arguments to a modifier, a composer and the int changed bits, composes the
    * body or skips it, and always returns Unit.
    */
   @Override
   public final Object invoke(final Object modArg, final Object composerArg, final Object changedArg) {
      final Modifier mod = (Modifier)modArg;
      Composer $composer = (Composer)composerArg;
      int $changed = (Integer)changedArg;
      // Throws at once if the modifier is null, before any group or node is opened.
      Intrinsics.checkNotNullParameter(mod, "mod");
      // When the bits masked by 6 say nothing about mod, the composer is asked: e.g. changed 0
      // with a different modifier becomes 4, and with an equal one becomes 2.
      if ((((Number)$changed).intValue() & 6) == 0) {
         $changed = ((Number)$changed).intValue() | ($composer.changed(mod) ? 4 : 2);
      }

      // Skips only when the bits read mod as unchanged, bit 16 is set and the force bit 1 is
      // clear: 18 skips, while 19 or 20 run; the low bit is also handed to the composer.
      if ($composer.shouldExecute((((Number)$changed).intValue() & 19) != 18, ((Number)$changed).intValue() & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2141350204, ((Number)$changed).intValue(), -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous> (RadarScreen.kt:893)");
         }

         // Outer box holding the map and its overlay controls
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(UiDefaults.topStart, false);
         // The key hash, the locals and the materialized modifier are gathered before the node is
         // opened; they are written into the node just after it is created or reused.
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize($composer, mod);
         NodeFactory nodeFactory = ComposeUiNodeOps.constructor;
         // Emitting a node needs an applier; without one, the runtime's invalid-applier path is
         // taken before any node work.
         if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Opens the box node that is closed by the endNode near the end of this method;
         // everything composed in between becomes its children.
         $composer.startReusableNode();
         // A new node is created only on insertion; on later compositions the existing node is
         // reused.
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         Composer updater = Updater.constructor_impl($composer);
         Updater.set_impl_2(updater, boxPolicy, ComposeUiNodeOps.setMeasurePolicy);
         Updater.set_impl_2(updater, localMap, ComposeUiNodeOps.setCompositionLocals);
         KeyHashSetter keyHashSetter = ComposeUiNodeOps.setCompositeKeyHash;
         // The key hash is rewritten only on insertion or when the value stored for it differs, so
         // an unchanged hash costs no update.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, keyHashSetter);
         }

         Updater.set_impl_2(updater, materialized, ComposeUiNodeOps.setModifier);
         // Scope used to align children within this box; the controls, the hint and the header all
         // take their alignment from it.
         AppBoxScope boxScope = AppBoxScope.INSTANCE;
         KeyRing bounds;
         // The radar branch needs both the showRadar state and bounds; bounds is copied into the
         // local in each branch so that the later control checks can test it.
         if ((Boolean)this.$showRadar$delegate.getValue() && this.$bounds != null) {
            // Each branch opens its own replace-group key, so switching branches replaces the
            // composed content instead of reusing slots across branches.
            $composer.startReplaceGroup(-1754299128);
            RadarData data = (RadarData)this.$radarData$delegate.getValue();
            KeyPair me = (KeyPair)this.$userLocation$delegate.getValue();
            float zoom = ((Number)this.$zoomState$delegate.getValue()).floatValue();
            PlaceSelection selection = (PlaceSelection)this.$selectedPlace$delegate.getValue();
            SlotScheduler scheduler;
            Integer slot;
            // Slot is null when there is no selected place or when that place has no scheduler.
            if (selection != null && (scheduler = selection.scheduler) != null) {
               slot = scheduler.slot;
            } else {
               slot = null;
            }

            // Display pins are derived from the raw pins and the current frame time on every
            // composition of this branch; nothing is remembered.
            List displayPins = StepDerive.derive(this.$pins, this.$frameTime$delegate.getLongValue());
            FillElement modifier = SizeModifiers.fillMaxSize;
            Candidate filter = (Candidate)this.$filter$delegate.getValue();
            boolean placing = (Boolean)this.$placingMeeting$delegate.getValue();
            long now = this.$frameTime$delegate.getLongValue();
            // Repeater zones come from the map data only when the showRepeaters preference is
            // true, which defaults to false; otherwise an empty list is passed.
            List repeaterZones = this.$prefs.preferences.getBoolean("showRepeaters", false) ? ((TransportState)this.$mapData$delegate.getValue()).repeaterZones : EmptyList.INSTANCE;
            // Uses | rather than || so all three changed() checks run on every composition and
            // each records its argument, whichever one reports a change.
            boolean invalid = $composer.changed(this.$latState) | $composer.changed(this.$lonState) | $composer.changedInstance(this.$prefs);
            Object remembered = $composer.rememberedValue();
            // A new PinMapper, here in mode 0, is built on first composition or when either
            // location state or the prefs instance changes; otherwise the remembered one is
            // reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               remembered = new PinMapper(this.$prefs, this.$latState, this.$lonState, 0);
               $composer.updateRememberedValue(remembered);
            }

            Mapper toMeetingPin = (Mapper)remembered;
            // Remembered with no keys, so the tap handler is built once; the order of the
            // rememberedValue calls must stay fixed for each remembered slot to line up.
            Object tapRemembered = $composer.rememberedValue();
            if (tapRemembered == Composer.Companion.getEmpty()) {
               tapRemembered = new TapMapper(1, this.$lastTick$delegate, this.$placingMeeting$delegate);
               $composer.updateRememberedValue(tapRemembered);
            }

            Mapper onMapTap = (Mapper)tapRemembered;
            bounds = this.$bounds;
            // The map's slot content is held as a remembered composable lambda under that integer
            // key, capturing the context, the bounds, the prefs and the states it reads.
            ComposableLambda mapContent = ComposableLambdaKt.rememberComposableLambda(1930960526, true, new RadarMapContent(this.$context, bounds, this.$prefs, this.$selectedPin$delegate, this.$radarData$delegate, this.$pinLocation$delegate, this.$userLocation$delegate, this.$showLabels$delegate, this.$mapData$delegate, this.$showPinArmed$delegate), $composer, 54);
            // The map is named by the gang's name, and it takes gestures (VenueMapView's interactive,
            // true by default): pinch, pan, double tap, and while placing the tap that picks the meeting point.
            RadarMap.draw(bounds, data, this.$pins, me, zoom, slot, toMeetingPin, displayPins, modifier, this.$bearing, this.$prefs.prefs.getString(GroupSetup.NAME_KEY, ""), true, filter, onMapTap, placing, now, repeaterZones, mapContent, $composer, 100663360, 12585984);
            // Radar data is read again from state here; a null data object and a null feature list
            // both end as an empty list, which leaves out the amenity column.
            RadarData currentData = (RadarData)this.$radarData$delegate.getValue();
            List features;
            if (currentData != null) {
               features = currentData.features;
            } else {
               features = null;
            }

            if (features == null) {
               features = EmptyList.INSTANCE;
            }

            KeyPair me2 = (KeyPair)this.$userLocation$delegate.getValue();
            // The amenity column is composed only when there is at least one feature and a known
            // user location, because every distance is measured from that location.
            if (!features.isEmpty() && me2 != null) {
               $composer.startReplaceGroup(-1749065677);
               // The bounds width in metres is the longitude span divided by 1e7 and multiplied by
               // 111320 metres per degree: a span of 100000 gives 0.01 × 111320 = 1113.2.
               int maxLon = bounds.max_lon;
               int minLon = bounds.min_lon;
               double lonSpan = maxLon - minLon;
               double metersPerLon = lonSpan / 1.0E7 * 111320.0;
               int minLat = bounds.min_lat;
               // User position as fractions of the bounds
               float userLat = (float)(((double)me2.lat - minLat) / (bounds.max_lat - minLat));
               float userLon = (float)(((double)me2.lon - minLon) / lonSpan);
               // The lines stand one under the other in a column node at the box's top start; its
               // endNode follows the last line.
               MeasurePolicyHolder columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Formats.alignStart, $composer, 0);
               // Same gather, create-or-reuse and write sequence as the outer box, here with a
               // plain modifier and no applier check.
               int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
               CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
               Modifier columnModifier = ModifierMaterializer.materialize($composer, ModifierCompanion.INSTANCE);
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(ComposeUiNodeOps.constructor);
               } else {
                  $composer.useNode();
               }

               Composer column = Updater.constructor_impl($composer);
               Updater.set_impl_2(column, columnPolicy, ComposeUiNodeOps.setMeasurePolicy);
               Updater.set_impl_2(column, columnLocals, ComposeUiNodeOps.setCompositionLocals);
               if (column.getInserting() || !Intrinsics.areEqual(column.rememberedValue(), columnKeyHash)) {
                  ComposerHelpers.applyCompositeKeyHash(columnKeyHash, column, columnKeyHash, ComposeUiNodeOps.setCompositeKeyHash);
               }

               Updater.set_impl_2(column, columnModifier, ComposeUiNodeOps.setModifier);
               // Rows are tried in this fixed order, so the water, toilet and exit lines appear
               // top to bottom whenever each has a match.
               Pair[] amenities = new Pair[3];
               amenities[0] = new Pair(FeatureKind.WATER, R.string.radar_amenity_water);
               amenities[1] = new Pair(FeatureKind.TOILET, R.string.radar_amenity_toilet);
               amenities[2] = new Pair(FeatureKind.EXIT, R.string.radar_amenity_exit);

               for (Pair amenity : (List<Pair>)ListFactory.listOf(amenities)) {
                  FeatureKind kind = (FeatureKind)amenity.first;
                  int labelRes = ((Number)amenity.second).intValue();
                  Intrinsics.checkNotNullParameter(kind, "kind");
                  ArrayList matches = new ArrayList<>();
                  // A linear scan keeps the features of this kind in their original order.
                  for (Object feature : features) {
                     if (((MapFeature)feature).kind == kind) {
                        matches.add(feature);
                     }
                  }

                  // Nearest feature of this kind
                  Iterator iterator = matches.iterator();
                  Object nearest;
                  // No matches yield null; a single match is taken without computing any distance.
                  if (!iterator.hasNext()) {
                     nearest = null;
                  } else {
                     nearest = iterator.next();
                     if (iterator.hasNext()) {
                        MapFeature first = (MapFeature)nearest;
                        double minValue = Math.hypot(userLat - first.fracA, userLon - first.fracB);

                        do {
                           Object next = iterator.next();
                           MapFeature candidate = (MapFeature)next;
                           double value = Math.hypot(userLat - candidate.fracA, userLon - candidate.fracB);
                           // Only a strictly smaller distance replaces the current pick, so among
                           // equal distances the earliest feature wins.
                           if (Double.compare(minValue, value) > 0) {
                              minValue = value;
                              nearest = next;
                           }
                        } while(iterator.hasNext());
                     }
                  }

                  MapFeature match = (MapFeature)nearest;
                  Pair row;
                  if (match != null) {
                     // The distance is the fraction-space hypotenuse scaled by the bounds width in
                     // metres: offsets of 0.03 and 0.04 give 0.05, and 0.05 × 1113.2 is about 55.7
                     // m.
                     Double metres = Math.hypot(userLat - match.fracA, userLon - match.fracB) * metersPerLon;
                     row = new Pair(match, metres);
                  } else {
                     row = null;
                  }

                  // A kind with no feature still opens and closes its own group, whose key differs
                  // from the row group's, so the two cases never share slots.
                  if (row == null) {
                     $composer.startReplaceGroup(-936928879);
                     $composer.endReplaceGroup();
                  } else {
                     Object[] formatArgs = new Object[2];
                     $composer.startReplaceGroup(-936928878);
                     double metres = ((Number)row.second).doubleValue();
                     // The first format argument is the kind's label and the second is the
                     // distance, formatted with formatDistance's flag set to false.
                     formatArgs[0] = StringResources.stringResource(labelRes, 0, $composer);
                     formatArgs[1] = UiDefaults.formatDistance(metres, false);
                     String text = StringResources.formattedStringResource(R.string.radar_amenity_known, 0, $composer, formatArgs);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                     }

                     // Typography is read from the composition local; the trace calls around that
                     // read run only while tracing is on.
                     MaterialThemeValues typography = (MaterialThemeValues)$composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }

                     TextStyle style = typography.bodyMedium;
                     long textColor = GanggangKt.TextPrimary;
                     TextKt.Text(text, PaddingModifiers.padding(ModifierCompanion.INSTANCE, Dimens.paddingSmall, 0.0F, 2), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 0, 0, 65528);
                     $composer.endReplaceGroup();
                  }
               }

               $composer.endNode();
               // Closes the group opened for the amenity column.
               $composer.endReplaceGroup();
            } else {
               // Empty group under the key shared by the empty else branches, keeping groups
               // paired on the path without a column.
               $composer.startReplaceGroup(-1808314644);
               $composer.endReplaceGroup();
            }

            // While a meeting point is being placed, an accent-coloured hint is drawn at the hint
            // alignment on a rounded surface background.
            if ((Boolean)this.$placingMeeting$delegate.getValue()) {
               $composer.startReplaceGroup(-1745805190);
               String hint = StringResources.stringResource(R.string.radar_tap_map_place_meeting, 0, $composer);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
               }

               MaterialThemeValues typography = (MaterialThemeValues)$composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

               TextStyle style = typography.bodyMedium;
               long accent = GanggangKt.Accent;
               Modifier aligned = boxScope.aligned(ModifierCompanion.INSTANCE, UiDefaults.hintAlignment);
               float paddingSmall = Dimens.paddingSmall;
               TextKt.Text(hint, PaddingModifiers.padding(FoundationModifiers.background(PaddingModifiers.padding(aligned, 0.0F, 0.0F, 0.0F, paddingSmall, 7), GanggangKt.SurfaceColor, CornerShapes.rounded(8)), paddingSmall, Dimens.paddingTiny), accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 0, 0, 65528);
            } else {
               // Empty placeholder group; the endReplaceGroup below closes whichever of the two
               // groups was opened.
               $composer.startReplaceGroup(-1808314644);
            }

            $composer.endReplaceGroup();
            // Closes the radar branch's group.
            $composer.endReplaceGroup();
         } else {
            // Pin-map branch; the local bounds can still be non-null here when showRadar is false,
            // which keeps the radar toggle visible.
            bounds = this.$bounds;
            $composer.startReplaceGroup(-1742954027);
            KeyPair me = (KeyPair)this.$userLocation$delegate.getValue();
            // Keeps only toggles set to true; LinkedHashMap keeps the state map's iteration order
            // for the key set.
            LinkedHashMap enabledToggles = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>)this.$repeaterToggles.entrySet()) {
               if ((Boolean)entry.getValue()) {
                  enabledToggles.put(entry.getKey(), entry.getValue());
               }
            }

            Set enabledKeys = enabledToggles.keySet();
            Candidate filter = (Candidate)this.$filter$delegate.getValue();
            boolean showHint = (Boolean)this.$showHint$delegate.getValue();
            PlaceSelection selection = (PlaceSelection)this.$selectedPlace$delegate.getValue();
            SlotScheduler scheduler;
            Integer slot;
            if (selection != null && (scheduler = selection.scheduler) != null) {
               slot = scheduler.slot;
            } else {
               slot = null;
            }

            // Reads the level field of the OwnStatus held in the showLabels state and passes it to
            // PinMap.
            int level = ((OwnStatus)this.$showLabels$delegate.getValue()).level;
            FillElement modifier = SizeModifiers.fillMaxSize;
            boolean invalid = $composer.changed(this.$latState) | $composer.changed(this.$lonState) | $composer.changedInstance(this.$prefs);
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               // Same keys and rebuild rule as the radar branch, but this PinMapper is built with
               // mode 1.
               remembered = new PinMapper(this.$prefs, this.$latState, this.$lonState, 1);
               $composer.updateRememberedValue(remembered);
            }

            // The pin map gets the map controller and zoom level, which the radar branch does not
            // use, plus the enabled toggle keys and the hint flag.
            PinMap.draw(this.$pins, (Mapper)remembered, me, this.$mapController, showHint, slot, level, enabledKeys, filter, modifier, this.$bearing, this.$zoomLevel, $composer, 805306368, 0);
            $composer.endReplaceGroup();
         }

         // The radar toggle needs map controls not hidden in prefs and non-null bounds, so it
         // appears in either branch.
         if (!this.$prefs.hideMapControls() && bounds != null) {
            $composer.startReplaceGroup(-1739664431);
            boolean radarShown = (Boolean)this.$showRadar$delegate.getValue();
            Object toggle = $composer.rememberedValue();
            if (toggle == Composer.Companion.getEmpty()) {
               // Toggle for showRadar, remembered once with tag 21; the compass and pin toggles
               // below use tags 22 and 23 on their own states.
               toggle = new StateToggle(this.$showRadar$delegate, 21);
               $composer.updateRememberedValue(toggle);
            }

            // Placed in control slot 0 at the controls alignment with z-index 1, so it draws above
            // the map.
            RadarControls.radarToggle(48, (Action)toggle, boxScope.aligned(ModifierCompanion.INSTANCE, UiDefaults.controlsAlignment).then(RadarControls.controlSlot(0)).then(new ZIndexElement(1.0F)), $composer, radarShown);
         } else {
            $composer.startReplaceGroup(-1808314644);
         }

         $composer.endReplaceGroup();
         // The compass needs visible controls and an orientation sensor whose status is anything
         // other than NO_SENSOR; bounds play no part.
         if (!this.$prefs.hideMapControls() && (SensorStatus)this.$orientationSensor.value != SensorStatus.NO_SENSOR) {
            $composer.startReplaceGroup(-1739216419);
            boolean compassShown = (Boolean)this.$showCompass$delegate.getValue();
            Object toggle = $composer.rememberedValue();
            if (toggle == Composer.Companion.getEmpty()) {
               toggle = new StateToggle(this.$showCompass$delegate, 22);
               $composer.updateRememberedValue(toggle);
            }

            // Control slot 1, with the same alignment and z-index as the radar toggle.
            RadarControls.compassButton(compassShown, this.$bearing, (Action)toggle, boxScope.aligned(ModifierCompanion.INSTANCE, UiDefaults.controlsAlignment).then(RadarControls.controlSlot(1)).then(new ZIndexElement(1.0F)), $composer, 384);
         } else {
            $composer.startReplaceGroup(-1808314644);
         }

         $composer.endReplaceGroup();
         // Same condition as the radar branch, so the pin button shows only together with the
         // radar map.
         if ((Boolean)this.$showRadar$delegate.getValue() && bounds != null) {
            $composer.startReplaceGroup(-1738578129);
            // Both accessibility labels are resolved on every composition and serve as keys for
            // the remembered semantics.
            String armedLabel = StringResources.stringResource(R.string.radar_a11y_pin_armed, 0, $composer);
            String idleLabel = StringResources.stringResource(R.string.radar_a11y_pin_idle, 0, $composer);
            Modifier slotModifier = boxScope.aligned(ModifierCompanion.INSTANCE, UiDefaults.controlsAlignment).then(RadarControls.controlSlot(2));
            float buttonSize = Dimens.pinButtonSize;
            // Required size forces the button to the pin button size whatever constraints the box
            // gives.
            Modifier sized = SizeModifiers.requiredSize(slotModifier, buttonSize).then(new ZIndexElement(1.0F));
            Object toggle = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (toggle == companion.getEmpty()) {
               toggle = new StateToggle(this.$placingMeeting$delegate, 23);
               $composer.updateRememberedValue(toggle);
            }

            MutableState placingMeeting = this.$placingMeeting$delegate;
            // Padding of half the size difference centres the inner content: e.g. a 48 button with
            // a 32 inner size leaves 8 on each side. Clickable comes before the padding, so the
            // whole button area takes the tap.
            Modifier clickable = PaddingModifiers.padding(FoundationModifiers.clickable(sized, false, null, (Action)toggle, 7), (buttonSize - Dimens.pinInnerSize) / 2);
            // While placing, the fill is the accent at 18% alpha and the border is the full
            // accent; otherwise the fill is the surface colour and the border is the text colour
            // at half alpha.
            long background = ((Boolean)placingMeeting.getValue()).booleanValue() ? Colors.withAlpha(GanggangKt.Accent, 0.18F) : GanggangKt.SurfaceColor;
            CornerShape circle = CornerShapes.circle;
            Modifier bordered = Borders.border(FoundationModifiers.background(clickable, background, circle), 1, ((Boolean)placingMeeting.getValue()).booleanValue() ? GanggangKt.Accent : Colors.withAlpha(GanggangKt.TextPrimary, 0.5F), circle);
            // Semantics are rebuilt only when either label string changes; the placing state
            // object itself is captured, not its current value.
            boolean invalid = $composer.changed(armedLabel) | $composer.changed(idleLabel);
            Object semantics = $composer.rememberedValue();
            if (invalid || semantics == companion.getEmpty()) {
               semantics = new PinSemantics(armedLabel, idleLabel, placingMeeting, 3);
               $composer.updateRememberedValue(semantics);
            }

            Modifier described = Semantics.semantics(bordered, false, (Mapper)semantics);
            // Centred box for the icon, built with the same node sequence as the outer box.
            MeasurePolicy pinPolicy = BoxLayout.measurePolicy(UiDefaults.center, false);
            int pinKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap pinLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier pinMaterialized = ModifierMaterializer.materialize($composer, described);
            NodeFactory pinNodeFactory = ComposeUiNodeOps.constructor;
            if ($composer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(pinNodeFactory);
            } else {
               $composer.useNode();
            }

            Composer pinUpdater = Updater.constructor_impl($composer);
            Updater.set_impl_2(pinUpdater, pinPolicy, ComposeUiNodeOps.setMeasurePolicy);
            Updater.set_impl_2(pinUpdater, pinLocalMap, ComposeUiNodeOps.setCompositionLocals);
            KeyHashSetter pinKeyHashSetter = ComposeUiNodeOps.setCompositeKeyHash;
            if (pinUpdater.getInserting() || !Intrinsics.areEqual(pinUpdater.rememberedValue(), pinKeyHash)) {
               ComposerHelpers.applyCompositeKeyHash(pinKeyHash, pinUpdater, pinKeyHash, pinKeyHashSetter);
            }

            Updater.set_impl_2(pinUpdater, pinMaterialized, ComposeUiNodeOps.setModifier);
            ImagePainter pinIcon = Painters.painterResource(R.drawable.ic_rg_pin, 0, $composer);
            long tint = ((Boolean)placingMeeting.getValue()).booleanValue() ? GanggangKt.Accent : GanggangKt.TextPrimary;
            // The icon is size 20 and tinted with the accent while placing, and with the primary
            // text colour otherwise.
            TintedIcon.draw(pinIcon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 20), tint, $composer, 432, 0);
            // Closes the pin box node; the endReplaceGroup below then closes the button's group.
            $composer.endNode();
         } else {
            $composer.startReplaceGroup(-1808314644);
         }

         $composer.endReplaceGroup();
         String title;
         // A null resource id gives a null title; the two cases use adjacent group keys.
         if (this.$titleRes == null) {
            $composer.startReplaceGroup(-1734997103);
            $composer.endReplaceGroup();
            title = null;
         } else {
            $composer.startReplaceGroup(-1734997102);
            title = StringResources.stringResource(this.$titleRes.intValue(), 0, $composer);
            $composer.endReplaceGroup();
         }

         // The header comes last among the box's children and takes z-index 1, aligned to the
         // title position with the title paddings.
         RadarHeader.draw(this.$bearing, title, PaddingModifiers.padding(boxScope.aligned(ModifierCompanion.INSTANCE, UiDefaults.titleAlignment), Dimens.titleStartPadding, 0.0F, 0.0F, Dimens.titleBottomPadding, 6).then(new ZIndexElement(1.0F)), $composer, 0);
         // Closes the outer box node opened at the top of the composed body.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When skipping, the composer jumps past this group and keeps what was composed before.
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
