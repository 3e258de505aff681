package unnamed;

/** The pop-up part of navigation options as set so far: the destination id and option flags. */
public class PopUpOptions {
    /**
     * Both fields start at 0 until set.
     */
    public int id;
    public int flags;
}
