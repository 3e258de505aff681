/*
 * Forwards platform window-insets animation callbacks to an InsetsHost and keeps one
 * InsetsAnimationState per running animation in a map. Every callback first looks up or creates
 * that animation's state, so onPrepare, onStart and onProgress share it. onEnd hands the state to
 * the host, then drops it from the map. onProgress also refreshes a reusable list of the current
 * states with their latest fractions before asking the host for the resulting insets.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
        @Override
        public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
            stateFor(animation);
            // The host may rewrite the bounds; the returned holder's lower and upper insets become
            // the bounds handed back to the platform.
            ReferenceHolder e = host.dispatchStart(new ReferenceHolder(bounds));
            VibrationInsetsFactory.prepare();
            return VibrationInsetsFactory.createInsetsBounds(
                    ((InsetsHolder) e.lower).toInsets(),
                    ((InsetsHolder) e.upper).toInsets());
        }

        @Override
        public final WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> list) {
            // The list and its read-only view are created on the first progress call and only
            // cleared after that, so the view stays valid across frames.
            if (mutableAnimations == null) {
                animations = Collections.unmodifiableList(
                        mutableAnimations = new ArrayList<>(list.size()));
            } else {
                mutableAnimations.clear();
            }

            // Walks from the last animation to the first, so the rebuilt list holds the states in
            // reverse platform order.
            for (int i = list.size() - 1; i >= 0; i--) {
                WindowInsetsAnimation animation = list.get(i);
                InsetsAnimationState state = stateFor(animation);
                state.controller.setFraction(animation.getFraction());
                mutableAnimations.add(state);
            }

            return host.dispatchProgress(InsetsCompat.of(null, insets)).toWindowInsets();
        }

        public ArrayList<InsetsAnimationState> mutableAnimations;
        public List<InsetsAnimationState> animations;

        public final InsetsHost host;

        public final InsetsAnimationState stateFor(WindowInsetsAnimation animation) {
            InsetsAnimationState state = animationStates.get(animation);
            if (state == null) {
                state = new InsetsAnimationState(0, null, 0L);
                if (Build.VERSION.SDK_INT >= 30) {
                    state.controller = new AnimationControllerApi30(animation);
                }
                animationStates.put(animation, state);
            }
            return state;
        }

        public final HashMap<WindowInsetsAnimation, InsetsAnimationState> animationStates = new HashMap<>();

        public InsetsAnimationCallback(InsetsHost host) {
            super(host.dispatchMode);
            this.host = host;
        }

        @Override
        public final void onPrepare(WindowInsetsAnimation animation) {
            stateFor(animation);
            host.dispatchPrepare();
        }

        @Override
        public final void onEnd(WindowInsetsAnimation animation) {
            host.dispatchEnd(stateFor(animation));
            animationStates.remove(animation);
        }
    }
