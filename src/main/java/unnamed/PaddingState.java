package unnamed;

/** The state the permission panel shows (which of the mesh's permissions are granted or refused). */
public interface PaddingState {
}
