package unnamed;

/** Places children down a column (Compose's Arrangement.Vertical). */
public interface VerticalArranger {
    void arrange(int totalSize, DensityScope density, int[] sizes, int[] outPositions);
}
