/*
 * Hosts the Compose UI and keeps the mesh service in step with the screen. onCreate installs the
 * shared root content, either into a ComposeView already present or into a new one. onStart starts
 * the mesh service when the start check passes, a group is set and the run has not expired.
 * onResume and onPause set the appVisible state and then call Brush2.refreshMeshService.
 */
package org.fentatro.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambda;

import com.agensum.fentatro.R;

import unnamed.ComponentActivity;
import unnamed.DefaultLayoutParams;
import unnamed.Brush2;
import unnamed.ViewTreeLifecycleOwners;
import unnamed.ContentHolder;
import unnamed.RunPreferences;
import unnamed.SavedStateOwners;
import unnamed.StringResources;
import unnamed.PreferenceHolder;
import unnamed.ComposeView;
import unnamed.ModifierCompose;

public final class MainActivity extends ComponentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposableLambda content = ContentHolder.mainContent;
        ViewGroup.LayoutParams layoutParams = DefaultLayoutParams.params;
        // Only the first child of the content frame is checked; any other kind of view there is
        // replaced by the new ComposeView through setContentView.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        // Reuse a compose view that is already installed.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            // Returning early skips the owner setup below for a reused view.
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        // Make sure the decor view exposes this activity as its view tree owners.
        View decorView = getWindow().getDecorView();
        // Each owner is set only when absent, so owners placed on the decor view earlier are kept.
        if (ViewTreeLifecycleOwners.get(decorView) == null) {
            ViewTreeLifecycleOwners.set(decorView, this);
        }
        if (StringResources.getViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The owner tags are set before the view is attached, so the composition can find them
        // once it joins the window.
        setContentView(composeView, layoutParams);
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // The state changes before the refresh call, so that call runs with the new visibility in
        // place.
        PreferenceHolder.appVisible.updateState(null, Boolean.FALSE);
        Brush2.refreshMeshService(this);
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        PreferenceHolder.appVisible.updateState(null, Boolean.TRUE);
        Brush2.refreshMeshService(this);
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
        var prefs = new RunPreferences(this);
        // These are the same three conditions that gate the start after boot.
        if (ModifierCompose.canStartService(this) && prefs.getMyGroup() != null && !prefs.isRunExpired()) {
            Brush2.startMeshService(this);
        }
    }
}
