/*
 * Composable FlowRow content for one member row. It first emits a Row node holding the color-keyed
 * avatar and the trimmed label. After that it adds optional badges for UWB, ghost name,
 * probably-dead phone, low battery and status, then the distance in parentheses. Each optional
 * badge sits in its own replace group so that the composer's group structure matches across
 * recompositions.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import com.agensum.fentatro.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class MemberRowContent implements ComposableFunction3 {
	public final MemberState member;
	public final boolean mutualUwb;
	/**
	 * May be null; when it is, no ghost badge is shown.
	 */
	public final String ghostName;
	public final boolean stale;
	public final long distance;
	public final float avatarSize;
	public final String label;

	public MemberRowContent(MemberState memberState, boolean z, String str, boolean z2, long j, float f, String str2) {
		this.member = memberState;
		this.mutualUwb = z;
		this.ghostName = str;
		this.stale = z2;
		this.distance = j;
		this.avatarSize = f;
		this.label = str2;
	}

	@Override // unnamed.ComposableFunction3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		FlowRowScope flowRowScope = (FlowRowScope) obj;
		Composer composer = (Composer) obj2;
		int intValue = (Integer) obj3;
		Checks.checkNotNullParameter(flowRowScope, "$this$FlowRow");
		// Composer's change flags: when no inputs changed and skipping is allowed, the whole body
		// is bypassed through skipToGroupEnd.
		if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				// Tracing is opened only while a trace is running and is closed by the matching
				// traceEventEnd at the end of the body.
				ComposerKt.traceEventStart(-287060973, intValue, -1,
						"org.fentatro.app.ui.MemberRow.<anonymous>.<anonymous>.<anonymous> (RadarScreen.kt:3199)");
			}
			Alignment center = DistanceFormat.center;
			HorizontalArrangement arrangement = ArrangementDefaults.start;
			float spacing = Dimens.spacingSmall;
			// Children are spaced by the small spacing and centered on the cross axis.
			RowMeasurePolicy measurePolicy = RowPolicies.create(new SpacedArrangement(spacing), center, composer, 48);
			int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
			CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
			EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
			UiModifier modifier = ComposeHelpers.materialize(composer, emptyModifier);
			UiNodeDefaults.companion.getClass();
			NodeFactory constructor = NodeOps.constructor;
			if (composer.getApplier() == null) {
				ComposablesKt.invalidApplier();
			}
			// A new node is created during first insertion; on recomposition the existing node is
			// reused. Either way, the node must be closed by endNode once the avatar and label are
			// emitted.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Composer nodeComposer = Updater.constructor_impl(composer);
			Updater.set_impl_2(nodeComposer, measurePolicy, NodeOps.setMeasurePolicy);
			Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, NodeOps.setLocalMap);
			NodeUpdater setCompositeKeyHash = NodeOps.setCompositeKeyHash;
			// The key hash is written only on insertion or when it differs from the remembered
			// one, which avoids a redundant node update.
			if (nodeComposer.getInserting() || !Checks.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
				ComposeSupport.applyCompositeKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash);
			}
			Updater.set_impl_2(nodeComposer, modifier, NodeOps.setModifier);
			MemberState member = this.member;
			int colorIndex = member.colorIndex;
			boolean lowBattery = member.lowBattery;
			int status = member.status;
			Integer avatarId = colorIndex;
			// Avatar identity and color both derive from colorIndex, so members with the same
			// index look alike.
			long memberColor = MemberColors.forIndex(colorIndex);
			long avatarColor = memberColor;
			MemberAvatar.show(avatarId, null, avatarSize, 0L, avatarColor, false, composer, 0, 42);
			String label = this.label;
			Checks.checkNotNullParameter(label, "label");
			// Trimmed so that leading or trailing whitespace in the label does not affect layout.
			String trimmedLabel = StringHelpers.trim(label).toString();
			TextStyle bodyStyle = Checks.typography(composer).bodyStyle;
			TextComponent.render(trimmedLabel, null, ThemeColors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
			composer.endNode();
			// Every optional badge follows the same rule: the if and the else each open a replace
			// group, and the shared endReplaceGroup below closes it, keeping start and end calls
			// balanced.
			if (member.hasUwb) {
				composer.startReplaceGroup(-547242257);
				boolean mutualUwb = this.mutualUwb;
				// Mutual UWB uses the both-open string and the accent color; otherwise the
				// theirs-only string and the muted color are used.
				String description = StringResources.getString(mutualUwb ? R.string.radar_uwb_open_both : R.string.radar_ultra_theirs_only, 0, composer);
				long badgeColor;
				if (mutualUwb) {
					badgeColor = ThemeColors.accent;
				} else {
					badgeColor = ThemeColors.muted;
				}
				TextStyle labelStyle = Checks.typography(composer).labelStyle;
				UiModifier badgeModifier = PaddingModifiers.padding(FoundationModifiers.background(emptyModifier, ColorAlpha.withAlpha(badgeColor, 0.16F),
						Shapes.rounded(4)), 5, 1);
				// The semantics callback is rebuilt only when the description changes or nothing
				// is remembered yet, so recompositions reuse the same instance.
				boolean changed = composer.changed(description);
				Object rememberedValue = composer.rememberedValue();
				if (changed || rememberedValue == Composer.Companion.getEmpty()) {
					rememberedValue = new DescriptionSetter(description, 2);
					composer.updateRememberedValue(rememberedValue);
				}
				Mapper semantics = (Mapper) rememberedValue;
				AtomicInteger lastId = SemanticsIds.lastId;
				// The badge shows the literal text "ultra", but its semantics are cleared and
				// replaced so that accessibility announces the description instead.
				TextComponent.render("ultra", badgeModifier.then(new ClearAndSetSemanticsElement(semantics)), badgeColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
						0, labelStyle, composer, 6, 0, 65528);
			} else {
				composer.startReplaceGroup(-742228785);
			}
			composer.endReplaceGroup();
			String ghostName = this.ghostName;
			if (ghostName != null) {
				composer.startReplaceGroup(-544761761);
				// The ghost name is inserted into the description text, while the visible badge
				// uses a fixed string.
				String description = StringResources.getFormattedString(R.string.radar_ghost_desc, 0, composer, new Object[]{ghostName});
				String badge = StringResources.getString(R.string.radar_ghost_badge, 0, composer);
				TextStyle labelStyle = Checks.typography(composer).labelStyle;
				long mutedColor = ThemeColors.muted;
				UiModifier badgeModifier = PaddingModifiers.padding(FoundationModifiers.background(emptyModifier, ColorAlpha.withAlpha(mutedColor, 0.12F),
						Shapes.rounded(4)), 5, 1);
				boolean changed = composer.changed(description);
				Object rememberedValue = composer.rememberedValue();
				if (changed || rememberedValue == Composer.Companion.getEmpty()) {
					rememberedValue = new DescriptionSetter(description, 3);
					composer.updateRememberedValue(rememberedValue);
				}
				Mapper semantics = (Mapper) rememberedValue;
				AtomicInteger lastId = SemanticsIds.lastId;
				TextComponent.render(badge, badgeModifier.then(new ClearAndSetSemanticsElement(semantics)), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
						labelStyle, composer, 0, 0, 65528);
			} else {
				composer.startReplaceGroup(-742228785);
			}
			composer.endReplaceGroup();
			// The dead-phone note needs both stale and low battery; the low-battery badge below
			// depends on low battery alone, so a stale member with low battery shows both.
			if (stale && lowBattery) {
				composer.startReplaceGroup(-543183737);
				String deadPhone = StringResources.getString(R.string.member_probably_dead_phone, 0, composer);
				TextStyle labelStyle = Checks.typography(composer).labelStyle;
				TextComponent.render(deadPhone, null, ThemeColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
			} else {
				composer.startReplaceGroup(-742228785);
			}
			composer.endReplaceGroup();
			if (lowBattery) {
				composer.startReplaceGroup(-542704012);
				String lowBatteryText = StringResources.getString(R.string.radar_low_battery, 0, composer);
				TextStyle labelStyle = Checks.typography(composer).labelStyle;
				long warningColor = ThemeColors.warning;
				TextComponent.render(lowBatteryText, PaddingModifiers.padding(FoundationModifiers.background(emptyModifier, ColorAlpha.withAlpha(warningColor, 0.16F),
						Shapes.rounded(4)), 5, 1), warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65528);
			} else {
				composer.startReplaceGroup(-742228785);
			}
			composer.endReplaceGroup();
			StatusPalette statusPalette = Palettes.status;
			// Status 0 shows no badge; status 8 takes the member's own color, and every other
			// status uses its status color.
			if (status != 0) {
				composer.startReplaceGroup(-542141176);
				long statusColor;
				if (status == 8) {
					statusColor = MemberColors.forIndex(colorIndex);
				} else {
					statusColor = MemberStatus.color(status);
				}
				String statusText = MemberStatus.label(status, 0, composer);
				TextStyle labelStyle = Checks.typography(composer).labelStyle;
				// A highlighted member gets a solid status-colored background with on-highlight
				// text; otherwise the background is the status color at 16% alpha and the text
				// uses the status color.
				long textColor = member.isHighlighted() ? ThemeColors.onHighlight : statusColor;
				TextComponent.render(statusText, PaddingModifiers.padding(FoundationModifiers.background(emptyModifier,
						!member.isHighlighted() ? ColorAlpha.withAlpha(statusColor, 0.16F) : statusColor, Shapes.rounded(4)), 6, 1), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
						0, labelStyle, composer, 0, 0, 65528);
			} else {
				composer.startReplaceGroup(-742228785);
			}
			composer.endReplaceGroup();
			// The formatted distance is wrapped in parentheses and always shown, after every
			// badge.
			String distanceText = StringJoin.concat("(", DistanceFormat.format(this.distance), ")");
			TextStyle labelStyle = Checks.typography(composer).labelStyle;
			TextComponent.render(distanceText, null, ThemeColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
