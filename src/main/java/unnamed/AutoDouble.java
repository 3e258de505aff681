package unnamed;

/** A draw context whose transform is undone after a block: its canvas state and its size. */
public interface AutoDouble {
    DrawContext.CanvasHandle getState();

    void setValue(long size);
}
