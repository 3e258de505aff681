/*
 * Wraps a single int value as a SlotKeyBase subtype.
 */
package unnamed;

public final class SlotKey2 extends SlotKeyBase {
    public final int value;

    public SlotKey2(int value) {
        this.value = value;
    }
}
