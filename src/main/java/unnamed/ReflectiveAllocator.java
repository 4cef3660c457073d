/*
 * Allocates objects by calling a static method reflectively, after first rejecting types that
 * cannot be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Creates instances by invoking a static factory method with the type and a constructor id. */
public final class ReflectiveAllocator extends ObjectAllocator {
  public final Method constructorMethod;
  public final int constructorId;

  public ReflectiveAllocator(int constructorId, Method constructorMethod) {
    this.constructorMethod = constructorMethod;
    this.constructorId = constructorId;
  }

  @Override
  public final Object newInstance(Class rawType) throws IllegalAccessException, InvocationTargetException {
    // A non-null reason means the type cannot be instantiated. The error is reported and null is
    // returned without touching the reflective method.
    String abstractReason = TypeChecks.abstractReason(rawType);
    if (abstractReason != null) {
      CoroutineErrors.reportError(
          "UnsafeAllocator is used for non-instantiable type: " + abstractReason);
      return null;
    }
    // A null receiver is passed because the method is static; the type and the stored constructor
    // id are its two arguments.
    return constructorMethod.invoke(null, rawType, constructorId);
  }
}
