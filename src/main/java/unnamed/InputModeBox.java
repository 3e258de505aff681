/*
 * Wraps an int input mode so it can be compared by value and hashed by it. Two boxes are equal
 * exactly when their mode ints match.
 */
package unnamed;

/** A boxed input mode (Compose's InputMode): 1 touch, 2 keyboard. */
public final class InputModeBox {
    public final int mode;

    public InputModeBox(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InputModeBox && ((InputModeBox) other).mode == this.mode;
    }

    @Override
    public int hashCode() {
        return this.mode;
    }

    @Override
    public String toString() {
        // Any mode other than 1 or 2 prints as "Error".
        return this.mode == 1 ? "Touch" : this.mode == 2 ? "Keyboard" : "Error";
    }
}
