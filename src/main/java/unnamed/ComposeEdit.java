package unnamed;

/** Ends the composition (see {@link FinishComposingCommand}). */
public final class ComposeEdit extends FinishComposingCommand {
}
