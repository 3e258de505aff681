/*
 * Two-argument fold steps over context elements, chosen by kind. Kind 0 adds one to an int, kind 1
 * counts thread-context items, and kind 2 finds the first such item. Any other kind updates each
 * item and records it in a ThreadContextState.
 */
package unnamed;

public final class SwitchFunction implements ComposeFunction2 {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ((Number) obj).intValue() + 1;
            // Trace from 0 over items A and B: A yields A itself, then B sees a non-Integer
            // accumulator, treats it as 1 and yields 2. Non-item elements leave the accumulator
            // unchanged.
            case 1: {
                ContextElement element = (ContextElement) obj2;
                if (element instanceof ThreadContextItem) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int value = count != null ? count : 1;
                    if (value == 0) {
                        obj = element;
                    } else {
                        obj = value + 1;
                    }
                }
                return obj;
            }
            case 2: {
                ThreadContextItem found = (ThreadContextItem) obj;
                ContextElement element = (ContextElement) obj2;
                // Keeps the first item found; later elements cannot replace a non-null
                // accumulator.
                if (found == null) {
                    found = element instanceof ThreadContextItem ? (ThreadContextItem) element : null;
                }
                return found;
            }
            default: {
                ThreadContextState threadLocals2 = (ThreadContextState) obj;
                ContextElement element = (ContextElement) obj2;
                if (element instanceof ThreadContextItem) {
                    ThreadContextItem item = (ThreadContextItem) element;
                    Object updateThreadContext = item.updateThreadContext(threadLocals2.owner);
                    // slots and handles need room for every item. The value returned by
                    // updateThreadContext and the item go to the same index, then size grows by
                    // one.
                    Object[] slots = threadLocals2.slots;
                    int count = threadLocals2.size;
                    slots[count] = updateThreadContext;
                    ThreadContextItem[] handles = threadLocals2.handles;
                    threadLocals2.size = count + 1;
                    handles[count] = item;
                }
                return threadLocals2;
            }
        }
    }
}
