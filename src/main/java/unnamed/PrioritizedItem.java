/*
 * Pairs a Destination and an optional Bundle with ranking fields and makes items comparable by
 * those fields.
 */
package unnamed;

import android.os.Bundle;

public final class PrioritizedItem implements Comparable {
  public final Destination target;
  public final Bundle extras;
  public final boolean urgent;
  public final int priority;
  public final boolean deferred;

  public PrioritizedItem(
      Destination destination,
      Bundle extras,
      boolean urgent,
      int priority,
      boolean exerciseSkipped) {
    this.target = destination;
    this.extras = extras;
    this.urgent = urgent;
    this.priority = priority;
    this.deferred = exerciseSkipped;
  }

  /**
   * Ranks in turn: urgent above non-urgent, higher priority above lower, non-null extras above
   * null, more extras entries above fewer, then deferred above not deferred; the result is 0 only
   * if all of these tie. Example: two non-urgent items of priority 3 whose extras hold 2 and 1
   * entries compare as 1 for the first.
   */
  public final int compareWith(PrioritizedItem other) {
    Checks.requireParameter(other, "other");
    if (this.urgent && !other.urgent) {
      return 1;
    }
    if (!this.urgent && other.urgent) {
      return -1;
    }
    int priorityDiff = this.priority - other.priority;
    if (priorityDiff > 0) {
      return 1;
    }
    if (priorityDiff < 0) {
      return -1;
    }
    if (this.extras != null && other.extras == null) {
      return 1;
    }
    if (this.extras == null && other.extras != null) {
      return -1;
    }
    if (this.extras != null) {
      Checks.requireNotNull(other.extras);
      int bundleSizeDiff = this.extras.size() - other.extras.size();
      if (bundleSizeDiff > 0) {
        return 1;
      }
      if (bundleSizeDiff < 0) {
        return -1;
      }
    }
    if (this.deferred && !other.deferred) {
      return 1;
    }
    if (!this.deferred && other.deferred) {
      return -1;
    }
    return 0;
  }

  @Override
  public final int compareTo(Object other) {
    // The cast means any argument that is not a PrioritizedItem throws ClassCastException.
    return compareWith((PrioritizedItem) other);
  }
}
