/*
 * Value wrapper around a platform KeyEvent whose equality, hash and string form all delegate to
 * that event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    /**
     * Both fields are set from the same constructor argument.
     */
    public final KeyEvent nativeKeyEvent;
    /** The same event. */
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
        this.event = keyEvent;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof KeyEventWrapper) && Checks.areEqual(this.nativeKeyEvent, ((KeyEventWrapper) obj).nativeKeyEvent);
    }

    public final int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ')';
    }
}
