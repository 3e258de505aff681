package unnamed;

/**
 * Applies a changed scanner flag at once (kind 0: the user watching, 1: anchored, 2: low power):
 * logs it and lets the scanner choose its tier and phase again.
 */
public final class StateRunnable implements Runnable {
    public final BleScanController controller;
    public final int kind;

    public StateRunnable(BleScanController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        BleScanController c = this.controller;
        // Any kind other than 0 or 1 is logged as lowPower.
        String flag = kind == 0 ? "watching" : kind == 1 ? "anchored" : "lowPower";
        // The value is read when the runnable runs, not when it was posted.
        boolean value = kind == 0 ? c.enabled : kind == 1 ? c.tierBoost : c.lowPower;
        c.log.event("scan_flag", new KeyValue("flag", flag), new KeyValue("on", Boolean.valueOf(value)));
        // tick comes after the log, so the flag change is logged before the tier is chosen again.
        c.tick();
    }
}
