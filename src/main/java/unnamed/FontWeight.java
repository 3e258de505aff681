/*
 * A checked font weight with value equality that converts to Compose's FontWeight.
 */
package unnamed;

/** A font weight (1..1000, 400 normal, 700 bold), as Compose's FontWeight. */
public final class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        // Weights outside 1..1000, such as 0 or 1001, throw IllegalArgumentException, so every
        // instance holds a legal weight.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    /** The Compose FontWeight of the same weight. */
    public androidx.compose.ui.text.font.FontWeight toFontWeight() {
        // Builds a new Compose object on each call.
        return new androidx.compose.ui.text.font.FontWeight(weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        // The weight is its own hash, consistent with equals comparing only the weight.
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ')';
    }
}
