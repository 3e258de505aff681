package androidx.compose.animation;

/** The shrinker's copy of animateContentSize's constants. */
public final class a {
    /** The packed size marking "no size animated yet" (AnimationModifierKt.InvalidSize). */
    public static final long a = AnimationModifierKt.getInvalidSize();

    private a() {
    }
}
