package unnamed;

/**
 * Coverage of the persisted relay counter for the current run (RunPreferences): counted since the
 * run began, counted only since a later time, or never counted.
 */
public enum RelayCountState implements SessionMode {
    /**
     * WINDOW means counting began after the run started, so the count covers only part of the run.
     */
    WHOLE_RUN,
    WINDOW,
    NOTHING_COUNTED
}
