package unnamed;

import java.util.ArrayList;

/** Holds a list of items (the candidates or the entries of a lazy layout). */
public final class ListHolder {
    /**
     * Holds the list passed in, so changes made to it show here.
     */
    public final ArrayList items;

    public ListHolder(ArrayList items) {
        this.items = items;
    }
}
