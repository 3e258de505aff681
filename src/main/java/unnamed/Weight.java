package unnamed;

/** A font weight (1..1000, 400 normal, 700 bold) for a text style, as Compose's FontWeight. */
public final class Weight {
    public final int weight;

    public Weight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    /** The Compose FontWeight of the same weight. */
    public androidx.compose.ui.text.font.FontWeight toFontWeight() {
        return new androidx.compose.ui.text.font.FontWeight(weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Weight && ((Weight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
