/*
 * Keeps recent text entries as a linked chain, newest at the head, and tracks total key-text
 * length. append ignores an entry equal to the head and replaces the head when the key text
 * matches. Otherwise it pushes a new head and, once length exceeds 100000, drops the oldest entry.
 */
package unnamed;

public final class TextBuilder {
    public ReferenceHolder head;
    public ReferenceHolder tail;
    public int length;
    public Long lastTimestamp;
    public boolean modified;

    public final void append(TextEntry entry) {
        TextKey key = entry.key;
        this.modified = false;

        if (entry.equals(this.head != null ? this.head.value : null)) {
            return;
        }

        String keyText = key.text;
        ReferenceHolder headHolder = this.head;
        String headText = headHolder != null ? ((TextEntry) headHolder.value).key.text : null;

        // Same text but a different entry: the head's value is replaced in place and length is
        // unchanged.
        if (Checks.areEqual(keyText, headText)) {
            ReferenceHolder currentHead = this.head;
            if (currentHead != null) {
                currentHead.value = entry;
            }
            return;
        }

        ReferenceHolder oldHead = this.head;
        // The new node points at the old head, and tail is reset on every push.
        this.head = new ReferenceHolder(20, oldHead, entry);
        this.tail = null;
        this.length += key.text.length();
        if (this.length <= 100000) {
            return;
        }

        // Over the limit: cut off the oldest entry at the end of the chain
        ReferenceHolder current = this.head;
        ReferenceHolder next = current != null ? (ReferenceHolder) current.next : null;
        if (next == null) {
            return;
        }

        // Stops at the second-to-last node: for A→B→C it stops at B, and cutting B.next leaves
        // A→B. Only one entry is dropped per append.
        while (true) {
            ReferenceHolder currentNext = current != null ? ((next = (ReferenceHolder) current.next) != null ? (ReferenceHolder) next.next : null) : null;
            if (currentNext == null) break;
            current = (ReferenceHolder) current.next;
        }

        if (current != null) {
            current.next = null;
        }
    }
}
