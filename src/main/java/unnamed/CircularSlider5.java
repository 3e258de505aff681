package unnamed;

/**
 * The north rose's draw block (kind 9 of {@link DispatchFunction}: the pointer to north, its tail
 * and the "N"), for the heading and the text measurer it was built with.
 */
public final class CircularSlider5 implements Mapper {
    public final int kind;
    public final Float angle;
    public final PainterFactory painterFactory;
    private final DispatchFunction draw;

    public CircularSlider5(int kind, Float angle, PainterFactory painterFactory) {
        this.kind = kind;
        this.angle = angle;
        this.painterFactory = painterFactory;
        // Built once per instance, so every draw reuses it. kind selects which draw block runs.
        this.draw = new DispatchFunction(kind, angle, painterFactory);
    }

    @Override
    public Object invoke(Object drawScope) {
        // Returns whatever the draw block returns for this draw scope.
        return draw.invoke(drawScope);
    }
}
