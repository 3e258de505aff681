package unnamed;

/** The job element of a coroutine context (kotlinx Job), found under DistanceFormat.jobKey. */
public interface JobHandle extends ContextElement {
}
