/*
 * Declares a job-like handle that can be started, awaited, cancelled with a CancellationException
 * and asked whether it is active. It can also register completion callbacks and attach children.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface TaskHandle extends ContextElement {
  Object await(ContinuationBase continuation);

  ChildLink create(InputProcessor inputProcessor);

  Disposable registerListener(
      boolean invokeOnCancellation, boolean invokeImmediately, CompletionCallback handler);

  Disposable attach(Mapper child);

  boolean start();

  void cancel(CancellationException cause);

  boolean isActive();

  CancellationException getCancellationException();
}
