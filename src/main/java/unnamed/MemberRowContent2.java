/*
 * FlowRow content for one member row in the radar screen. It draws a link caption whose text and
 * colour depend on the direct, relayable, silent and hop-count state, then an optional trend
 * glyph, distance with staleness, nearby landmark, note and departure status. Every optional part
 * opens and closes its own replace group, with a distinct key for each branch. This keeps the
 * composer's group structure in step whichever branches run. The current time in now drives all
 * age calculations.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.agensum.fentatro.R;

public final class MemberRowContent2 implements ComposableFunction3
{
	public final MemberState member;
	public final boolean direct, relayable;
	public final boolean silent;
	public final Double distance;
	public final String nearLandmark;
	public final String note;
	public final PresenceStatus status;
	public final long now;

	/**
	 * Parameter names map onto fields as follows: brdFlow to relayable, med to distance, str to
	 * nearLandmark, s2 to note and loc to status.
	 */
	public MemberRowContent2(boolean direct, boolean brdFlow, MemberState member, boolean silent, Double med, String str, String s2, PresenceStatus loc, long epochMillis)
	{
		this.direct = direct;
		this.relayable = brdFlow;
		this.member = member;
		this.silent = silent;
		this.distance = med;
		this.nearLandmark = str;
		this.note = s2;
		this.status = loc;
		this.now = epochMillis;
	}

	@Override public final Object invoke(Object flowRowScope2, Object composer2, Object iFlags)
	{
		FlowRowReceiver FlowRow = (FlowRowReceiver) flowRowScope2;
		Composer c = (Composer) composer2;
		int tFlags = (Integer) iFlags;

		Checks.checkNotNullParameter(FlowRow, "$this$FlowRow");
		// Masking with 17 keeps bits 0 and 4. The body may be skipped only when the result is
		// exactly 16 (bit 4 set, bit 0 clear) and the composer agrees; skipToGroupEnd then keeps
		// the earlier output.
		if (!c.shouldExecute((tFlags & 17) != 16, tFlags & 1))
		{
			c.skipToGroupEnd();
		}
		else
		{
			// Tracing starts only while a trace is active and is closed by the matching
			// traceEventEnd at the end of the body.
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1540707594, tFlags, -1, "org.fentatro.app.ui.MemberRow.<anonymous>.<anonymous>.<anonymous> (RadarScreen.kt:3403)");
			}

			PairValue linkTextAndColour;
			// The branch order decides priority. Direct and relayable shows the signal; direct
			// alone shows plain text; silent with zero hops shows silent; zero hops shows fading;
			// otherwise the hop count is used. For example, with direct false, silent false and
			// hops 3, the plural hop string gets 3 in the muted colour.
			if (direct && relayable) {
				c.startReplaceGroup(-1143689810);
				String localRady;
				Double signal = member.signal;
				if (signal != null) {
					// The signal is truncated toward zero, so -67.8 becomes "-67". A null signal
					// shows as "?".
					localRady = Integer.valueOf((int) signal.doubleValue()).toString();
				}
				else {
					localRady = null;
				}

				String rVal = StringResources.formattedString(R.string.radar_link_direct, 0, (Composer) c, new Object[]{ localRady == null ? "?" : localRady });
				c.endReplaceGroup();
				// The colour is boxed in a Clock so it can travel in PairValue; the text call
				// reads it back through value.
				linkTextAndColour = new PairValue(rVal, new Clock(ThemeColors.directColor));
			} else if (direct) {
				c.startReplaceGroup(-1143685587);
				String radar_link_direct_plain = StringResources.plainString(R.string.radar_link_direct_plain, 0, (Composer) c);
				c.endReplaceGroup();
				linkTextAndColour = new PairValue(radar_link_direct_plain, new Clock(ThemeColors.directColor));
			} else if (silent && member.hops == 0) {
				c.startReplaceGroup(-1143669846);
				String radar_link_silent = StringResources.plainString(R.string.radar_link_silent, 0, (Composer) c);
				c.endReplaceGroup();
				linkTextAndColour = new PairValue(radar_link_silent, new Clock(ThemeColors.mutedColor));
			} else if (member.hops == 0) {
				c.startReplaceGroup(-1143666646);
				String radar_link_fading = StringResources.plainString(R.string.radar_link_fading, 0, (Composer) c);
				c.endReplaceGroup();
				linkTextAndColour = new PairValue(radar_link_fading, new Clock(ThemeColors.mutedColor));
			} else {
				c.startReplaceGroup(-1143662881);
				String radar_link_hops = StringResources.pluralString(R.plurals.radar_link_hops, member.hops, c, new Object[]{member.hops});
				c.endReplaceGroup();
				linkTextAndColour = new PairValue(radar_link_hops, new Clock(ThemeColors.mutedColor));
			}
			TextComposable.text((String) linkTextAndColour.first, null, ((Clock)linkTextAndColour.second).value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Checks.typography(c).caption, c, 0, 0, 65530);
			
			// Both branches open a group with different keys, and the shared endReplaceGroup below
			// closes whichever one was opened.
			if (direct) {
				c.startReplaceGroup(-1093585571);	
				RadarComposables.TrendGlyph(member.trend, c, 0);
			} else {
				c.startReplaceGroup(-1299793448);
			}	
			c.endReplaceGroup();

			Number med = (Number)distance;
			// With no distance, an empty group is still emitted so the slot structure matches the
			// other case.
			if (med == null) {
				c.startReplaceGroup(-1093461479);
				c.endReplaceGroup();
			} else {
				c.startReplaceGroup(-1093461478);
	
				double distanceMeters = med.doubleValue();
				boolean relayed = member.relayed;
				long ageMillis = FrameWaiter.positionAge(now, member.positionTime, relayed);
				// Positions older than 45000 ms count as stale. For example, an age of 60000 gives
				// "· ~" plus the distance plus a stale suffix built from the formatted age, using
				// the relayed wording if relayed. An age of 10000 gives "· " plus the distance and
				// an empty suffix.
				boolean dist_greater = ageMillis > 45000L;
				String dist_tilde = (dist_greater ? "\u00b7 ~" : "\u00b7 ");
				String distanceText = DistanceFormat.formatDistance(distanceMeters, false);
				String radar_res_if_dmoreThan;
				if (dist_greater) {
					c.startReplaceGroup(-779087888);
					radar_res_if_dmoreThan = StringResources.formattedString(relayed ? R.string.radar_pos_stale_relayed : R.string.radar_pos_stale, 0, (Composer) c, new Object[]{ DistanceFormat.formatDuration(ageMillis)});
					c.endReplaceGroup();
				} else {
					c.startReplaceGroup(-778797356);	
					c.endReplaceGroup();
					radar_res_if_dmoreThan = "";
				}	
				
				String dist_tilde_dist_rad_dist = ProviderHelpers.concatThreeStrings(dist_tilde, distanceText, radar_res_if_dmoreThan);
				TextStyleHolder tsLMuted = Checks.typography(c).caption;
				TextComposable.text(dist_tilde_dist_rad_dist, null, ThemeColors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tsLMuted, c, 0, 0, 65530);
				c.endReplaceGroup();
			}
			
			// As with the trend glyph, each branch opens its own keyed group and one shared
			// endReplaceGroup closes it.
			if (nearLandmark == null) {
				c.startReplaceGroup(-1091650738);
			} else {
				c.startReplaceGroup(-1091650737);	
				String near_landmark = StringResources.formattedString(R.string.radar_near_landmark, 0, (Composer) c, new Object[]{nearLandmark});
				TextStyleHolder tsLMuted2 = Checks.typography(c).caption; 
				TextComposable.text(near_landmark, null, ThemeColors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tsLMuted2, c, 0, 0, 65530);
			}
			c.endReplaceGroup();
		
			if (note == null) {
				c.startReplaceGroup(-1090990903);
			} else {
				c.startReplaceGroup(-1090990902);
				TextStyleHolder tsLMuted3 = Checks.typography(c).caption;
				// The note is drawn in noteColor at 75% alpha.
				TextComposable.text((String)note, null, Clock.withAlpha(ThemeColors.noteColor, 0.75f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tsLMuted3, c, 0, 0, 65530);
			}
			c.endReplaceGroup();

			// The branch depends on the enum's declaration order: ordinal 2 draws the departed
			// warning and ordinal 3 the cairn caption. Every other ordinal only emits an empty
			// group.
			int i98 = status.ordinal();

			switch (i98) {
				case 2: {
					c.startReplaceGroup(-1090367647);
					String departed = StringResources.plainString(R.string.radar_gone_departed, 0, (Composer) c);
					TextStyleHolder tsL4 = Checks.typography(c).caption;
					TextComposable.text(departed, null, ThemeColors.warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tsL4, c, 0, 0, 65530);
					c.endReplaceGroup();
					break;
				}
				case 3: {
					c.startReplaceGroup(-1090112548);
					// The elapsed time since the member left is now minus member.goneAt, in the
					// same units as now.
					String cairn = StringResources.formattedString(R.string.radar_gone_cairn, 0, (Composer) c, new Object[]{DistanceFormat.formatDuration(now - member.goneAt)});
					TextStyleHolder tsL5 = Checks.typography(c).caption;
					TextComposable.text(cairn, null, ThemeColors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tsL5, c, 0, 0, 65530);
					c.endReplaceGroup();
					break;
				}
				default: {
					c.startReplaceGroup(-1143534834);
					c.endReplaceGroup();
				}
			}
			
			if (ComposerKt.isTraceInProgress()) 
			{
				ComposerKt.traceEventEnd();
			}
		}
		return UnitValue.INSTANCE;
	}
}
