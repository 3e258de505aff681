package unnamed;

/**
 * The focus-restoring placement of the restarted lazy list. Only ComposableLambdaWrapper2 names this type, and nothing in the app creates that lambda
 * (CoroutineRunner.sessionContent and Checks.lazyListLayout, the composables it restarts, are not
 * part of the app), so no value of it is ever made.
 */
public interface FocusRestorer {
}
