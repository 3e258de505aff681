/*
 * Listens for touch-mode changes in the view tree. Each change is published into the owner's
 * input-mode state as a new InputModeBox, so observers of that state see every switch.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener
{
	public final ComposeViewHost owner;
	public TouchModeListener(ComposeViewHost owner)
	{
        this.owner = owner;		
	}

	@Override public final void onTouchModeChanged(boolean isInTouchMode)
	{       
		InputModeHolder inputModeManager = this.owner.inputModeManager;
		// 1 while in touch mode, 2 otherwise
		int mode = isInTouchMode ? 1 : 2;
		inputModeManager.state.setValue(new InputModeBox(mode));
	}
}
