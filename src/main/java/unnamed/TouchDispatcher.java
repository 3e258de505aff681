/*
 * Handles down and move events for a node id and position, returning booleans, and provides reset.
 */
package unnamed;

public interface TouchDispatcher {
    boolean dispatchDown(long nodeId, StepOffset position);

    boolean dispatchMove(long nodeId, StepOffset position);

    void reset();
}
