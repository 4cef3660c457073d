/*
 * Caches the first result of a Guava Supplier. get() calls the delegate once under a lock and
 * afterwards returns the stored value without locking. The volatile flag, not the value, records
 * that a result exists, so a null result is cached too. Deserialization restores only the
 * delegate, so the copy calls it again on its first get().
 */
package unnamed;

import com.google.common.base.Supplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;

public final class MemoizingSupplier implements Supplier, Serializable {
    private static final long serialVersionUID = 0;
    public final Supplier delegate;
    public transient volatile boolean initialized;
    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "initialized".
    public transient Object value;
    public transient Object lock = new Object();

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        // lock is transient and would be null after deserialization, which would make synchronized
        // in get() throw; a fresh object restores it.
        this.lock = new Object();
    }

    @Override
    public Object get() {
        // A 2-field variant of Double Checked Locking.
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    Object t = this.delegate.get();
                    this.value = t;
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("Suppliers.memoize(");
        if (initialized) {
            result.append("<supplier that returned ").append(this.value).append(">");
        } else {
            result.append(delegate);
        }
        result.append(")");
        return result.toString();
    }
}
