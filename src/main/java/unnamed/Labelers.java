package unnamed;

/**
 * The sonar's spoken description of a member (kind 5): its label and how far it is in hops, in
 * the words of the hop rings ("in direct range", "one hop away"...); the direction word stands in
 * where a translation lacks a ring's words.
 */
public final class Labelers implements Mapper {
    public final String directionWord;
    public final String[] ringNames;
    public final Mapper labelOf;
    public final int kind;

    public Labelers(String directionWord, String[] ringNames, Mapper labelOf, int kind) {
        this.directionWord = directionWord;
        this.ringNames = ringNames;
        this.labelOf = labelOf;
        this.kind = kind;
    }

    /** The sonar ring of a hop count: 0 direct, 1 one hop, 2 two to four hops, 3 five or more. */
    public static int ringOf(int hops) {
        // Zero or negative hops fall into the direct ring.
        if (hops <= 0) {
            return 0;
        }
        if (hops == 1) {
            return 1;
        }
        // Example: 3 hops gives ring 2, 7 hops gives ring 3.
        return hops <= 4 ? 2 : 3;
    }

    @Override
    public Object invoke(Object person) {
        PeerEntry entry = (PeerEntry) person;
        int ring = ringOf(entry.hops);
        // A shorter ringNames falls back to directionWord: with two names, rings 2 and 3 use the
        // word.
        String where = ring < ringNames.length ? ringNames[ring] : directionWord;
        // Label and ring words are joined by a single space.
        return labelOf.invoke(entry.getId()) + " " + where;
    }
}
