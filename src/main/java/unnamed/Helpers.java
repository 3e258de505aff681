package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

/** Launching the child jobs of the flow collectors, and redrawing the indication nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Helpers {
    /**
     * Launches block (a suspend function of the scope) in scope. defaults bit 0: the scope's own
     * context; bit 1: dispatched start, else it starts at once in the caller's thread (UNDISPATCHED,
     * as a collect-latest transform starts).
     */
    public static TaskHandle launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        // With bit 0 set, or a null context, the empty context is used, so the scope's own context
        // applies unchanged.
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // For example, defaults 3 gives the scope's context with a dispatched start, and defaults
        // 0 runs in the given context undispatched.
        CoroutineStart start = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        // block must implement Function2, or the cast throws here before anything is launched.
        return new JobTask(BuildersKt.launch(scope, ctx, start, (Function2) block));
    }

    /** Redraws the indication node. */
    public static void invalidate(Object node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }

    /** A launched kotlinx job seen as a TaskHandle. */
    public static final class JobTask extends ContextElement.Base implements TaskHandle {
        public final Job job;

        public JobTask(Job job) {
            // The handle is keyed by DistanceFormat.jobKey as a context element.
            super(DistanceFormat.jobKey);
            this.job = job;
        }

        @Override
        public Object await(ContinuationBase continuation) {
            return this.job.join(continuation);
        }

        /** A child failing with anything but a cancellation cancels this job. */
        @Override
        public ChildLink create(InputProcessor child) {
            return cause -> {
                // A child's cancellation is a normal end and leaves this job running. Any other
                // failure cancels it and keeps the cause.
                if (!(cause instanceof CancellationException)) {
                    this.job.cancel(ExceptionsKt.CancellationException("Child job failed", cause));
                }
                // This returns true for every cause, whether it was a cancellation or not.
                return true;
            };
        }

        @Override
        public Disposable registerListener(boolean invokeOnCancellation, boolean invokeImmediately, CompletionCallback handler) {
            DisposableHandle handle = this.job.invokeOnCompletion(invokeOnCancellation, invokeImmediately, handler);
            // The kotlinx handle is wrapped so callers dispose it through this app's Disposable
            // type.
            return handle::dispose;
        }

        @Override
        public Disposable attach(Mapper child) {
            // child must implement kotlin's Function1, or this cast throws.
            DisposableHandle handle = this.job.invokeOnCompletion((Function1) child);
            return handle::dispose;
        }

        @Override
        public boolean start() {
            // This is true only if this call started a job that was still new; a job already
            // started returns false.
            return this.job.start();
        }

        @Override
        public void cancel(CancellationException cause) {
            this.job.cancel(cause);
        }

        @Override
        public boolean isActive() {
            return this.job.isActive();
        }

        @Override
        public CancellationException getCancellationException() {
            return this.job.getCancellationException();
        }
    }
}
