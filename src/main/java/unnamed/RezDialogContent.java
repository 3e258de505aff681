package unnamed;

/**
 * RezDialog's content lambda as RezDialogKt builds it: the dialog body (DialogContentLambda) with
 * the dialog's accent colour, title, content, cancel label and dismiss, confirm label and action.
 */
public final class RezDialogContent implements ComposeFunction2 {
    public final DialogContentLambda body;

    public RezDialogContent(long background, String title, ComposeFunction2 content, String cancelLabel, EpochClock onDismiss,
            String confirmLabel, EpochClock onConfirm) {
        this.body = new DialogContentLambda(background, title, content, cancelLabel, action(onDismiss), confirmLabel,
                action(onConfirm));
    }

    private static Action action(final EpochClock clock) {
        // A null callback stays null, so the body gets no action for that button. Otherwise the
        // method reference captures this clock.
        return clock == null ? null : clock::invoke;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each call delegates to the body that was built once in the constructor.
        return body.invoke(composer, changed);
    }
}
