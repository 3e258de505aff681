package unnamed;

/** The scope a layout block measures in (Compose's MeasureScope), as the copied text code calls it. */
public interface MeasureReceiver extends LayoutScope {
}
