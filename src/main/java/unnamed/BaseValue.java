package unnamed;

/** Base of {@link NamedValue}. */
public abstract class BaseValue {
}
