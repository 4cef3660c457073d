/*
 * Base for zero-argument property references: it creates its reflective form through the shared
 * reflection factory and forwards delegate and getter requests to that form. Invoking the
 * reference returns its current value through get.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public abstract class PropertyAccessor2 extends PropertyReference implements KProperty0 {
    public PropertyAccessor2(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final KCallable computeReflected() {
        return Reflection.factory.property0(this);
    }

    @Override
    public final Object getDelegate() {
        return ((KProperty0) getReflected()).getDelegate();
    }

    @Override
    public final KProperty0.Getter getGetter() {
        return ((KProperty0) getReflected()).getGetter();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
