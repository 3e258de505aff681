package unnamed;

/** Answers whether a slot is taken. */
public interface OccupancyCheck {
    boolean isOccupied();
}
