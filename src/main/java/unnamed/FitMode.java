package unnamed;

/** How a velocity is fitted to the samples: a least-squares polynomial of degree 2, or impulse. */
public enum FitMode {
    /**
     * Lsq2 fits a degree-2 polynomial to the samples by least squares.
     */
    Lsq2,
    Impulse
}
