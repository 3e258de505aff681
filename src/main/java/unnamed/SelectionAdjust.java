package unnamed;

/** Compose's SelectionAdjustment: how a raw selection is widened (none, word, paragraph...). */
public interface SelectionAdjust {
}
