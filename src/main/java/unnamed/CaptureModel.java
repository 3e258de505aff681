package unnamed;

/** A capture of two counts. */
public final class CaptureModel {
    public int first;
    public int second;

    public CaptureModel(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
