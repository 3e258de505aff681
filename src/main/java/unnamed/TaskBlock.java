package unnamed;

/** The work of a {@link CallbackTask}, given the task. */
public interface TaskBlock extends kotlin.jvm.functions.Function1<Object, Object> {
}
