package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hears the cause a job or channel ended with, null when normal (kotlinx's CompletionHandler). */
public interface CompletionHandler extends Function1<Throwable, Unit> {
}
