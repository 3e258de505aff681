package unnamed;

/** The continuation a delayed resume task resumes, undispatched, on the loop's dispatcher. */
public interface ResumeHandler {
    /**
     * The resume runs undispatched on the given loop dispatcher.
     */
    void dispatch(LoopDispatcher dispatcher);
}
