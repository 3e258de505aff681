package unnamed;

/** Something that holds a resource until it is released (on a job's completion). */
public interface Releasable {
    /**
     * This is called on the job's completion; the resource is held until then.
     */
    void release();
}
