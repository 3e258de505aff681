/*
 * One lambda class whose kind field selects what invoke produces. The fourteen constants are
 * instances with arity zero and kinds 0 to 13. Some kinds build a fresh object on every call, and
 * others return a shared instance or a fixed value. Any other kind falls through to a new
 * IndexHolder(0).
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

public final class FactoryInvoker extends LambdaBase implements EpochClock {
    /**
     * The constant names line up with the switch cases by kind number. For example, kind 6,
     * CounterStateFactory, yields new CounterState(0).
     */
    public final static FactoryInvoker EmptyRecordFactory = new FactoryInvoker(0, 0);
    public final static FactoryInvoker FalseFactory = new FactoryInvoker(0, 1);
    public final static FactoryInvoker SharedDefaultsFactory = new FactoryInvoker(0, 2);
    public final static FactoryInvoker KvDecoderFactory = new FactoryInvoker(0, 3);
    public final static FactoryInvoker NullFactory = new FactoryInvoker(0, 4);
    public final static FactoryInvoker PendingStateFactory = new FactoryInvoker(0, 5);
    public final static FactoryInvoker CounterStateFactory = new FactoryInvoker(0, 6);
    public final static FactoryInvoker NoOpFactory = new FactoryInvoker(0, 7);
    public final static FactoryInvoker PlaceholderFactory = new FactoryInvoker(0, 8);
    public final static FactoryInvoker ObserverFactory = new FactoryInvoker(0, 9);
    public final static FactoryInvoker TypeScaleFactory = new FactoryInvoker(0, 10);
    public final static FactoryInvoker UnitFactory = new FactoryInvoker(0, 11);
    public final static FactoryInvoker DraftStateFactory = new FactoryInvoker(0, 12);
    public final static FactoryInvoker DjFactory = new FactoryInvoker(0, 13);
    /**
     * Set once in the constructor; it alone decides which branch invoke takes.
     */
    private final int kind;

    public FactoryInvoker(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Cases 0, 3, 5, 6, 9, 10, 12 and 13 build a new object on each call, so callers never
            // share those results.
            case 0:
                return new EmptyRecord();
            case 1:
                return Boolean.FALSE;
            case 2:
                return SharedDefaults.INITIAL;
            case 3:
                return new KvDecoder(1L);
            case 4:
                // Kind 4 returns null, so callers of NullFactory must accept a null result.
                return null;
            case 5:
                return new PendingState();
            case 6:
                return new CounterState(0);
            case 7:
                return NoOpValue.INSTANCE;
            case 8:
                return PlaceholderValue.EMPTY;
            case 9:
                {
                    // The observer is created with the restore functions' change executor and
                    // started before it is returned.
                    SnapshotStateObserver observer = new SnapshotStateObserver(RestoreFunctions.changeExecutor);
                    observer.start();
                    return observer;
                }
            case 10:
                return new TypeScale(TypeScaleDefaults.displayLarge, TypeScaleDefaults.displayMedium, TypeScaleDefaults.displaySmall,
                        TypeScaleDefaults.headlineLarge, TypeScaleDefaults.headlineMedium, TypeScaleDefaults.headlineSmall,
                        TypeScaleDefaults.titleLarge, TypeScaleDefaults.titleMedium, TypeScaleDefaults.titleSmall,
                        TypeScaleDefaults.bodyLarge, TypeScaleDefaults.bodyMedium, TypeScaleDefaults.bodySmall,
                        TypeScaleDefaults.labelLarge, TypeScaleDefaults.labelMedium, TypeScaleDefaults.labelSmall);
            case 11:
                return UnitEngine.INSTANCE;
            case 12:
                return new DraftState();
            case 13:
                return new CaptureModel(0, 0);
            // Kinds outside 0 to 13 end up here and get a new IndexHolder with value 0.
            default:
                return new IndexHolder(0);
        }
    }
}
