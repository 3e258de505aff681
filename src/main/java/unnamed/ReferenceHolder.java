package unnamed;

import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A mutable reference cell (kotlin's Ref.ObjectRef) that the compiled code also uses as a small
 * record: value is the held value (e.g. the orientation sensor's status), next links cells into a
 * chain, target is the object it stands for, lower/upper are the two inset bounds of an inset
 * animation. Built around a target it can also describe it (add name=value parts, toString), and it
 * keeps the saved-state providers registered with it by key.
 */
public final class ReferenceHolder {
    /**
     * kind is fixed at construction; the no-argument and target constructors leave it 0.
     */
    public final int kind;
    public Object value;
    public Object next;
    public Object target;
    public Object lower;
    public Object upper;
    private List<String> parts;
    private Map<String, Object> providers;

    public ReferenceHolder() {
        this.kind = 0;
    }

    public ReferenceHolder(int kind) {
        this.kind = kind;
    }

    /** A chain cell holding value, in front of next. */
    public ReferenceHolder(int kind, Object next, Object value) {
        this.kind = kind;
        this.next = next;
        this.value = value;
    }

    /**
     * A holder for the target object. For an inset animation's bounds, lower and upper hold its
     * lower and upper bound insets.
     */
    public ReferenceHolder(Object target) {
        this.kind = 0;
        this.target = target;
        // value also holds the target, so without parts toString prints the target itself.
        this.value = target;
        if (target instanceof WindowInsetsAnimation.Bounds) {
            WindowInsetsAnimation.Bounds bounds = (WindowInsetsAnimation.Bounds) target;
            // lower and upper are computed only here; assigning target later does not update them.
            this.lower = new InsetsHolder(Insets.toCompatInsets(bounds.getLowerBound()));
            this.upper = new InsetsHolder(Insets.toCompatInsets(bounds.getUpperBound()));
        }
    }

    /**
     * As a text field's edit processor (Compose's EditProcessor.apply): applies the edit operations
     * in order to the held value (a TextValue), keeps the result and returns it.
     */
    public TextValue apply(List<?> operations) {
        // Each operation receives the previous one's result; an empty list returns the held value
        // unchanged.
        TextValue current = (TextValue) this.value;
        for (Object operation : operations) {
            current = ((EditOperation) operation).apply(current);
        }
        // value is written only after every operation has returned, so an exception partway leaves
        // the held value as it was.
        this.value = current;
        return current;
    }

    /** The same as {@link #apply}. */
    public TextValue combine(List<?> operations) {
        return apply(operations);
    }

    /** Adds a name=value part to the description; returns this holder. */
    public ReferenceHolder add(Object partValue, String name) {
        // parts is created on the first add, and its presence alone switches toString to the
        // described form.
        if (this.parts == null) {
            this.parts = new ArrayList<>();
        }
        this.parts.add(name + "=" + partValue);
        return this;
    }

    /** Registers a saved-state provider under key; a key can be registered once. */
    public void registerProvider(String key, Object provider) {
        if (this.providers == null) {
            // LinkedHashMap keeps the providers in registration order.
            this.providers = new LinkedHashMap<>();
        }
        // A duplicate key throws and leaves the first provider registered.
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }

    /** The provider registered under key, or null. */
    public Object getProvider(String key) {
        return this.providers == null ? null : this.providers.get(key);
    }

    /**
     * With parts added: the target's simple class name and its parts, e.g. "Feature{name=x,
     * version=2}". Otherwise the held value's text.
     */
    @Override
    public String toString() {
        if (this.parts != null) {
            // A null target is printed as "null", giving "null{...}".
            StringBuilder text = new StringBuilder(this.target == null ? "null" : this.target.getClass().getSimpleName());
            text.append('{');
            for (int i = 0; i < this.parts.size(); i++) {
                if (i > 0) {
                    text.append(", ");
                }
                text.append(this.parts.get(i));
            }
            return text.append('}').toString();
        }
        return String.valueOf(this.value);
    }
}
