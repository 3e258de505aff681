/*
 * One-argument function that captures a single target and picks its behaviour by kind. The cases
 * cover several jobs. Some print a collection or map entry while showing self-references as a
 * marker. Some return disposal results or the captured graph pieces. Others forward toggles, arrow
 * navigation and key resolution, set layer alpha, complete a job, test bundle keys or re-navigate
 * back-stack entries. The rest draw a dot or rounded panel or hand back a barcode view. Each call
 * casts target and input to the types its case expects.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.DisposableEffectScope;

import com.journeyapps.barcodescanner.BarcodeView;

import java.util.Map;

public final class MultiCaseLambda implements Mapper
{
	public final int kind;
	public final Object target;

	/**
	 * Only kind and target are stored.
	 */
	public MultiCaseLambda(int kind, Object target, Object extra)	
	{
		this.kind = kind;
		this.target = target;
	}
	public MultiCaseLambda(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override public final Object invoke(Object input)
	{
		// Any kind outside 0 to 14 falls to the default case, which returns the captured
		// BarcodeView.
		switch (kind)
		{
			case 0:
			{
				// The identity check prints a collection that holds itself as a marker instead of
				// recursing into it.
				return (input == this.target ? "(this Collection)" : String.valueOf(input));
			}
			case 1:
			{
				MapBase map = (MapBase) target;
				Map.Entry entry = (Map.Entry) input;
				Checks.checkNotNullParameter(entry, "it");
				StringBuilder sb = new StringBuilder();
				Object key = entry.getKey();
				// Keys and values are checked separately against the map itself, giving text such
				// as "a=(this Map)".
				sb.append(key == map ? "(this Map)" : String.valueOf(key));
				sb.append('=');
				Object value = entry.getValue();
				sb.append(value == map ? "(this Map)" : String.valueOf(value));
				return sb.toString();
			}
			case 2:
			{
				EffectOwner owner = (EffectOwner) target;
				Checks.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
				return new DisposableResult(owner, 4);
			}
			case 3:
			{
				EpochClock onOfflineToggle = (EpochClock) target;
				boolean newState = (Boolean) input;
				// Only a switch to true calls the callback; false is ignored.
				if (newState) {
					onOfflineToggle.invoke();
				}
				return UnitValue.INSTANCE;
			}
			case 4:
				GraphDefinition HomeGraph = (GraphDefinition) target;
				Checks.checkNotNullParameter((GraphBuilder) input, "$this$NavHost");
				// The builder is only null-checked; the captured graph is returned unchanged.
				return HomeGraph;
			case 5:
				DestinationGroup AddDestinationBuilderGroup = (DestinationGroup) target;
				Checks.checkNotNullParameter((GraphBuilder) input, "$this$NavHost");
				return AddDestinationBuilderGroup;
			case 6:
			{
				AppState appStateMachine = (AppState) target;
				int stateChange = (Integer) input;
				// An input of 3 navigates to "arrow/3".
				String newKeyChar = "arrow/" + stateChange;
				AppState.navigate(appStateMachine, newKeyChar);
				return UnitValue.INSTANCE;
			}
			case 7:
				ArrowResolver KEY_ARROW = (ArrowResolver) target;
				Integer arrowYaw = (Integer) input;
				return KEY_ARROW.resolve(arrowYaw);
			case 8:
			{
				// alpha setup
				AnimatedFloat alpha = (AnimatedFloat) target;
				LayerScope graphicsLayer = (LayerScope) input;
				
				Checks.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
				// The animated value is read each time the layer block runs, so alpha follows the
				// animation.
				Number currentAlpha = (Number) alpha.currentValue();
				float alphaVal = currentAlpha.floatValue();
				graphicsLayer.setAlpha(alphaVal);

				return UnitValue.INSTANCE;
			}
			case 9:
			{
				CompletionJob job = (CompletionJob) target;
				Throwable joinCause = (Throwable) input;
				// The cause is not inspected; the job is completed with null in every case.
				job.complete(null);

				return UnitValue.INSTANCE;
			}
			case 10:
			{
				ValueBox vf = (ValueBox) target;
				String keyName = (String) input;
				
				Checks.checkNotNullParameter(keyName, "key");
				// Returns true when there is no bundle or the bundle lacks the key; false only
				// when the key is present.
				return vf.value == null || !((Bundle)vf.value).containsKey(keyName);
			}
			case 11:
			{
				DestinationNavigator navigator = (DestinationNavigator) target;
				BackStackEntry backStackEntry = (BackStackEntry) input;
				
				Checks.checkNotNullParameter(backStackEntry, "backStackEntry");
				BackStackEntryState savedState = backStackEntry.savedState;
				Destination destination = backStackEntry.destination;
				if (destination == null) {
					destination = null;
				}

				// The result depends on the navigator. A null destination, or a null from
				// navigate, gives null. The same destination keeps the original entry. A different
				// one gets a new entry built with args from the saved state.
				if (destination != null) {
					savedState.copySavedArgs();
					Destination navigated = navigator.navigate(destination);
					if (navigated != null) {
						if (navigated.equals(destination)) {
							return backStackEntry;
						}
						return navigator.getState().createBackStackEntry(navigated, navigated.withArgs(savedState.copySavedArgs()));
					}
				}
				return null;
			}
			case 12:
			{
				int idx = (Integer) input;
				TextRunSource run = ((TextRunSource) target);
				// Formats the run as its text, then ": " and the name.
				return run.getRunText(idx) + ": " + run.getRun(idx).getName();
			}
			case 13:
			{
				DotStyle dotRadius = (DotStyle) target;
				DrawContextInfo uh = (DrawContextInfo) input;
				Checks.checkNotNullParameter(uh, "$this$Canvas");
				// The radius is 0.6 of half the smaller side; a 40 by 30 canvas gives 15 * 0.6 =
				// 9.
				DrawContextInfo.drawCircleDefault(uh, dotRadius.color(), SizeValue.minDimension(uh.size()) / 2.0f * 0.6f, 0L, null, 124);
				return UnitValue.INSTANCE;
			}
			case 14:
			{
				StrokeStyle shadow = (StrokeStyle) target;
				DrawContextInfo uh = (DrawContextInfo) input;
				Checks.checkNotNullParameter(uh, "$this$drawBehind");
				long color = ThemeColors.panelColor;
				// A 12 dp corner radius is converted to pixels for the current density before it
				// is packed.
				float radius = uh.dpToPx(12);
				// the same radius packed into both halves of one long
				DrawContextInfo.drawRoundRectDefault(uh, color, 0L, 0L,
						(long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, shadow, 230);
				return UnitValue.INSTANCE;
			}
			default:
			{
				BarcodeView barcodeView = (BarcodeView) target;
				Checks.checkNotNullParameter((Context) input, "it");
				return barcodeView;
			}
		}
	}
}
