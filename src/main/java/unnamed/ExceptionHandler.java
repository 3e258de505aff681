package unnamed;

/** Handles failures of the UWB ranging loop (none is registered yet). */
public interface ExceptionHandler {
}
