package unnamed;

/** The meeting pin as the radar list shows it; {@link Candidate} is one. */
public interface MeetEntry {
}
