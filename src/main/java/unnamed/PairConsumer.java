package unnamed;

/** Takes two values (a Play-services remote call: the client and the result sink). */
public interface PairConsumer {
    /**
     * Both arguments are untyped, so implementations cast them to the client and the sink.
     */
    void accept(Object first, Object second);
}
