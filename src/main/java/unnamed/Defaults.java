/*
 * Holds one shared HeadNode with index -1, built once.
 */
package unnamed;

public abstract class Defaults {

    public static final HeadNode DEFAULT;

    static {
        HeadNode headNode = new HeadNode();
        headNode.index = -1;
        DEFAULT = headNode;
    }
}
