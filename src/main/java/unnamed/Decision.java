/*
 * Value type pairing a DecisionState with an optional anchor slot. Equality compares the state by
 * identity and the slot by value, and hashCode combines both fields, with a null slot contributing
 * 0. For example, two decisions with equal state and null slots are equal.
 */
package unnamed;

public final class Decision {
    public final DecisionState state;
    public final Integer anchorSlot;

    public Decision(DecisionState state, Integer num) {
        this.state = state;
        this.anchorSlot = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Decision)) {
            return false;
        }
        Decision decision = (Decision) obj;
        if (this.state != decision.state) {
            return false;
        }
        if (!Checks.areEqual(this.anchorSlot, decision.anchorSlot)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.state.hashCode() * 31;
        Integer num = this.anchorSlot;
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "Decision(state=" + this.state + ", anchorSlot=" + this.anchorSlot + ")";
    }
}
