package unnamed;

import kotlin.jvm.functions.Function2;

/** One element of a coroutine context, which is also a context holding just itself. */
public interface ContextElement extends ContextSet {
    Strobable getKey();

    /** The base of elements (kotlin's AbstractCoroutineContextElement): an element with a fixed key. */
    abstract class Base implements Element {
        public final Strobable elementKey;

        protected Base(Strobable key) {
            this.elementKey = key;
        }

        @Override
        public Strobable getKey() {
            return this.elementKey;
        }

        @Override
        public ContextElement get(Strobable key) {
            return this.elementKey == key ? this : null;
        }

        @Override
        public ContextSet minusKey(Strobable key) {
            return this.elementKey == key ? EmptyContext.INSTANCE : this;
        }

        @Override
        public Object fold(Object initial, Function2<Object, Object, Object> operation) {
            return operation.invoke(initial, this);
        }
    }
}
