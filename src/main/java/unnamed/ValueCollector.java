package unnamed;

/** A collector of a flow's values (the app's FlowCollector copy); see {@link Emitter}. */
public interface ValueCollector extends Emitter {
}
