package unnamed;

/** Where children sit across a line (Compose's CrossAxisAlignment). */
public interface CrossAxisAlignment {
}
