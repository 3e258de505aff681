package unnamed;

/** A frame of a coroutine's stack (kotlin's CoroutineStackFrame), here without a trace element. */
public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    CoroutineStackFrame getCallerFrame();

    /**
     * This is always null, so no frame offers a stack trace element.
     */
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
