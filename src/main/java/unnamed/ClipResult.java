package unnamed;

/** The overflow indicator placed where a flow layout clips (none for plain clipping). */
public final class ClipResult {
}
