/*
 * Restartable composable lambda whose target depends on kind. Kind 0 casts value to LayoutModifier
 * and calls StepDerive.Content. Every other kind casts value to String and calls
 * LabeledValue.Content. Both pass label, extra and the composer, then return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker3 implements ComposeFunction2
{
	public final int kind;
	public final Object value;
	public final String label;
	public final long extra;
	public final int changedFlags;

	public ComposableInvoker3(String label, Object value, long extra, int changedFlags, int kind)
	{
		this.kind = kind;
		this.label = label;
		this.value = value;
		this.extra = extra;
		this.changedFlags = changedFlags;
	}
	
	@Override public final Object invoke(Object composer, Object int_)
	{
		switch (kind)
		{
			case 0:
			{
				LayoutModifier layoutModifier = (LayoutModifier) value;
				Composer composer2 = (Composer) composer;
				// The second argument is only null-checked; its value is not read.
				int_.getClass();
				// Bit 1 is ORed into the captured flags before
				// RecomposeScopeImplKt.updateChangedFlags adjusts them for this restarted call.
				int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
				StepDerive.Content(label, layoutModifier, extra, composer2, updatedChangedFlags);
				break;
			}
			default:
			{
				String radar_text = (String) value;
				Composer modifier = (Composer) composer;
				int_.getClass();
				int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
				LabeledValue.Content(label, radar_text, extra, modifier, updatedChangedFlags);
				break;
			}
		}
		
		return UnitValue.INSTANCE;
	}
}
