/*
 * Picks one allocation strategy during class initialization by trying three reflective routes in
 * order, and falls back to FallbackAllocator when all of them fail. The choice is stored in
 * INSTANCE and shared by every caller, so the probing runs only once, when the class is
 * initialized.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Object allocation without calling the class's constructors
public abstract class ObjectAllocator {

    public static final ObjectAllocator INSTANCE;

    public abstract Object newInstance(Class c) throws IllegalAccessException, InvocationTargetException;

    static {
        ObjectAllocator allocator;
        try { // sun.misc.Unsafe.allocateInstance
            Class<?> cls = Class.forName("sun.misc.Unsafe");
            Field unsafeField = cls.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Method allocateInstance = cls.getMethod("allocateInstance", Class.class);
            allocator = new UnsafeInstanceAllocator(allocateInstance, unsafe);
        } catch (Exception e) {
            try { // attempt of ObjectStreamClass serialization allocation
                Method method = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                method.setAccessible(true);
                // The constructor id for Object is looked up once and handed to the allocator, so
                // later allocations reuse it.
                int ctorId = ((Integer) method.invoke(null, Object.class)).intValue();
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                newInstance.setAccessible(true);
                allocator = new ObjectStreamConstructorAllocator(ctorId, newInstance);
            } catch (Exception e2) {
                try { // ObjectInputStream serialization allocation
                    Method newInstance2 = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    newInstance2.setAccessible(true);
                    allocator = new ObjectInputStreamAllocator(newInstance2);
                } catch (Exception e3) {
                    allocator = new FallbackAllocator();
                }
            }
        }
        // Every path through the chain assigns allocator, so INSTANCE is never left unset.
        INSTANCE = allocator;
    }
}
