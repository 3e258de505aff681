/*
 * One-argument callbacks bound to a SelectionController, chosen by kind. They cover a disposal
 * effect, reactions to a selectable changing or being removed by id, layout-coordinate updates,
 * focus changes, enabling, copy-key handling and setting the selection. Each case reads or changes
 * the controller's state and returns Unit, except the key handler, which returns whether it
 * consumed the event.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class SelectionActions extends LambdaBase implements Mapper
{	
	public final int kind;
	public final SelectionController owner;

	public SelectionActions(SelectionController manager, int kind)
	{
		// The base is created with arity 1.
		super(1);
		this.kind = kind;
		this.owner = manager;
	}	

	@Override
	public final Object invoke(Object arg)
	{
		switch (kind)
		{
			case 0:
			{
				DisposableEffectScope DisposableEffect = (DisposableEffectScope) arg;
				return new DisposableResult(this.owner, 11);
			}
			case 1:
				long entity = ((Number) arg).longValue();
				SelectionController selectionManager = owner;
				// Handles and toolbar are recomputed only when the id belongs to a current
				// subselection.
				if (selectionManager.registrar.subselections().containsId(entity) == true) {
					selectionManager.updateHandleOffsets();
					selectionManager.updateToolbar();
				}
				return UnitValue.INSTANCE;
			case 2:
			{
				SelectionController controller = owner;
				long entityId = ((Number) arg).longValue();
				// A subselection touched by this id ends the whole selection and clears it.
				if (controller.registrar.subselections().containsId(entityId) == true) {
					controller.finishSelection();
					controller.selection.setValue(null);
				}
				return UnitValue.INSTANCE;
			}
			case 3:
			{
				long entityId = ((Number) arg).longValue();
				SelectionController li = this.owner;
				SelectionRange current = li.getSelection();
				if (current != null) {
					SelectionAnchor startAnchor = current.start;
					// Start and end anchors are checked separately, so an id matching both clears
					// both handles. The toolbar is then refreshed only when the id is still a
					// subselection.
					if (startAnchor != null && entityId == startAnchor.selectableId) {
						li.startHandle.setValue(null);
					}
				}
				SelectionRange latest = li.getSelection();
				if (latest != null) {
					SelectionAnchor endAnchor = latest.end;
					if (endAnchor != null && entityId == endAnchor.selectableId) {
						li.endHandle.setValue(null);
					}
				}
				if (li.registrar.subselections().containsId(entityId) == true) {
					li.updateToolbar();
				}
				return UnitValue.INSTANCE;
			}
			case 4:
			{
				LayoutCoords coords = (LayoutCoords) arg;
				SelectionController li = this.owner;
				li.coordinates = coords;
				MutableState rememberUpdatedState = li.hasFocus;
				boolean booleanValue = ((Boolean) rememberUpdatedState.getValue()).booleanValue();
				// New coordinates are always stored, but handles move only while focused with a
				// selection. The origin's root position is compared with the last one: a move from
				// (0, 0) to (0, 40) triggers the update, and null coordinates give a null
				// position.
				if (booleanValue) {
					SelectionRange current = li.getSelection();
					if (current != null) {
						OffsetBox wy = null;
						if (coords != null) {
							long j = coords.localToRoot(0L);
							OffsetBox wy2 = new OffsetBox(j);
							wy = wy2;
						}

						if (!Checks.areEqual(li.lastPosition, wy)) {
							li.lastPosition = wy;
							li.updateHandleOffsets();
							li.updateToolbar();
						}
					}
				}
				return UnitValue.INSTANCE;
			}
			case 5:
			{
				FocusInfo focusInfo = (FocusInfo) arg;
				SelectionController li = owner;
				MutableState state = li.hasFocus;
				boolean focused = ((FocusInfoImpl) focusInfo).isFocused();
				// The old focus value is read before it is overwritten, so losing focus while
				// focused ends the selection first.
				if (focused == false) {
					boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
					if (booleanValue == true) {
						li.finishSelection();
					}
				}
				state.setValue(((FocusInfoImpl) focusInfo).isFocused());
				return UnitValue.INSTANCE;
			}
			case 6:
			{
				boolean enabled = (Boolean) arg;
				SelectionController controller = this.owner;
				controller.setActive(enabled);
				
				return UnitValue.INSTANCE;
			}
			case 7:
			{	
				int keyCode = 0;

				KeyEvent event = ((KeyEventWrapper) arg).event;
				Brush2 bp = Brush2.keyMapper;
				KeyCommand command = bp.map(event);
				KeyCommand copyCommand = KeyCommand.COPY;
				SelectionController controller = this.owner;
				if (command == copyCommand) {
					controller.copy();
				} else {
					// Only the copy command counts as handled; any other key returns false so the
					// event is left for others.
					keyCode = -1;
				}
				
				return keyCode != -1;
			}
			default:
			{
				SelectionRange range = (SelectionRange) arg;
				SelectionController li = this.owner;
				li.selection.setValue(range);
				// A null range clears the selection without recomputing handle offsets.
				if (range != null) {
					li.updateHandleOffsets();
				}
				return UnitValue.INSTANCE;
			}
		}
	}
}
