package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hears the cause a job ended with (kotlinx's CompletionHandler), as a TaskHandle registers it. */
public interface CompletionCallback extends Function1<Throwable, Unit> {
}
