/*
 * Keeps a single untyped delegate whose real type depends on the constructor used. The method
 * groups each cast it to the type they expect: an Unsafe capability probe, a list that records
 * source-info entries, logging of ad-form callbacks for an AdPhaseLoader, a string-to-list
 * multimap over a Map, and a per-class map of field descriptors built by reflection. Only the
 * group that matches how the instance was built can work. The others fail on their cast. Raw
 * memory access and lifecycle control are left to subclasses as abstract methods.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import sun.misc.Unsafe;

public abstract class MemoryAccessor implements ListenerHost, StringMultimap {
    public Object delegate;

    public boolean supportsUnsafeArrayOperations() {
        // The cast happens outside the try, so a delegate that is not an Unsafe throws
        // ClassCastException instead of returning false.
        Unsafe unsafe = (Unsafe) this.delegate;
        if (unsafe == null) return false;

        try {
            Class<?> clsUnsafe = unsafe.getClass();

            // Verificamos que existan los métodos necesarios
            clsUnsafe.getMethod("objectFieldOffset", Field.class);
            clsUnsafe.getMethod("arrayBaseOffset", Class.class);
            clsUnsafe.getMethod("arrayIndexScale", Class.class);

            clsUnsafe.getMethod("getInt", Object.class, long.class);
            clsUnsafe.getMethod("putInt", Object.class, long.class, int.class);

            clsUnsafe.getMethod("getLong", Object.class, long.class);
            clsUnsafe.getMethod("putLong", Object.class, long.class, long.class);

            clsUnsafe.getMethod("getObject", Object.class, long.class);
            clsUnsafe.getMethod("putObject", Object.class, long.class, Object.class);

            return true;
        } catch (Throwable e) {
            UnsafeLogger.logMissingMethod(e);
            return false;
        }
    }

    /**
     * Needs the ArrayList delegate created by constructor variant 1. Entries are kept in the order
     * they are added.
     */
    public void addSourceInfo(int i, SourceGroup group, Object obj) {
        SourceInfoEntry entry = new SourceInfoEntry(i, group, obj);
        ((ArrayList) this.delegate).add(entry);
    }

    public String getLabel() {
        return null;
    }

    /**
     * Records an entry, with a null payload, only when data is the EmptySlot marker. Any other
     * value adds nothing.
     */
    public void addSourceInfoIfEmpty(int opcode, Object data, SourceGroup node, Object sourceStorage) {
        if (!Objects2.areEqual(data, EmptySlot.marker)) {
            return;
        }
        addSourceInfo(opcode, node, null);
    }

    public MemoryAccessor(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Variants 1, 5, 6 and 9 set a fixed delegate. Every other value builds, or reuses, a
     * name-to-FieldDescriptor map for the runtime class.
     */
    public MemoryAccessor(int variant) {
        switch (variant) {
            case 1:
                this.delegate = new ArrayList<>();
                return;
            case 5:
                this.delegate = new Object();
                return;
            case 6:
                this.delegate = new DefaultState();
                return;
            case 9:
                this.delegate = androidx.compose.runtime.e.e(Boolean.FALSE);
                return;
            default:
                // Field descriptors are cached per class name
                HashMap cache = FieldInfoCache.cache;
                Class<?> ownClass = getClass();
                // A cache hit reuses the very same HashMap object, so all instances of one class
                // share a single descriptor map.
                if (cache.containsKey(ownClass.getName()) && cache.get(ownClass.getName()) != null) {
                    this.delegate = (HashMap) cache.get(getClass().getName());
                    return;
                }
                try {
                    this.delegate = new HashMap<>();
                    // getDeclaredFields returns only this class's own fields, so annotated fields
                    // in superclasses are not described.
                    Field[] declaredFields = this.getClass().getDeclaredFields();
                    for (Field field : declaredFields) {
                        if (field.getAnnotation(MappedField.class) == null) {
                            continue;
                        }
                        Class<?> type = field.getType();
                        // Iterable is tested before Map. A Map is not Iterable, so a field matches
                        // at most one branch. For List<String> the descriptor holds String.class
                        // with flags (true, false).
                        if (Iterable.class.isAssignableFrom(type)) {
                            HashMap descriptors = (HashMap) this.delegate;
                            String name = field.getName();
                            // A raw type, a wildcard or a nested generic such as
                            // List<List<String>> fails one of these casts. The catch prints it,
                            // and the delegate keeps only the fields described so far.
                            Class<?> elementType = (Class<?>) ((ParameterizedType) field.getGenericType())
                                    .getActualTypeArguments()[0];
                            descriptors.put(name, new FieldDescriptor(field.getName(), elementType, true, false));
                        } else if (Map.class.isAssignableFrom(type)) {
                            HashMap descriptors = (HashMap) this.delegate;
                            String name = field.getName();
                            ParameterizedType parameterizedType = (ParameterizedType) field.getGenericType();
                            Class<?> keyType = (Class<?>) parameterizedType.getActualTypeArguments()[0];
                            Class<?> valueType = (Class<?>) parameterizedType.getActualTypeArguments()[1];
                            // The descriptor stores the value type. Map<String, Integer> gives
                            // Integer.class with flags (false, true).
                            descriptors.put(name, new FieldDescriptor(field.getName(), valueType, false, true));
                        } else {
                            ((HashMap) this.delegate).put(field.getName(),
                                    new FieldDescriptor(field.getName(), type, false, false));
                        }
                    }
                    // The map is cached only when every field was processed. After a failure the
                    // next instance scans the class again.
                    FieldInfoCache.cache.put(this.getClass().getName(), (HashMap) this.delegate);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
        }
    }

    public MemoryAccessor(AdProcessCallback callback) {
        this.delegate = callback;
    }

    public MemoryAccessor() {
    }

    public void onAdFormShown(ViewNode key) {
        // The ad callbacks need an AdPhaseLoader delegate. Failures are logged with the flag set
        // to true.
        AdsLogger.log(((AdPhaseLoader) this.delegate).logTag, false, "AdsElement (" + key + ") - onAdFormShown");
    }

    public void onAdFormLoaded(ViewNode key) {
        AdPhaseLoader adPhaseLoader = (AdPhaseLoader) this.delegate;
        AdsLogger.log(adPhaseLoader.logTag, false, "AdsElement (" + key + ") - onAdFormLoaded");
        // Only load success and load failure remove the key from requests. Shown, fail-to-show and
        // expired only log.
        adPhaseLoader.requests.remove(key);
    }

    public void onAdFormFailToShow(ViewNode key, AdEvent2 adEvent2) {
        AdsLogger.log(((AdPhaseLoader) this.delegate).logTag, true,
                "AdsElement (" + key + ") - onAdFormFailToShow - " + adEvent2);
    }

    public void onAdFormExpired(ViewNode key, AdEvent2 adEvent2) {
        AdsLogger.log(((AdPhaseLoader) this.delegate).logTag, true,
                "AdsElement (" + key + ") - onAdFormExpired - " + adEvent2);
    }

    public void onAdFormFailToLoad(ViewNode key, AdEvent2 adEvent2) {
        AdPhaseLoader adPhaseLoader = (AdPhaseLoader) this.delegate;
        AdsLogger.log(adPhaseLoader.logTag, true, "AdsElement (" + key + ") - onAdFormFailToLoad - " + adEvent2);
        adPhaseLoader.requests.remove(key);
    }

    public void requireKey(String key) {
        // getClass is used as a null check: a null key throws NullPointerException.
        key.getClass();
    }

    /**
     * Needs a Map delegate. A key's list is created and stored the first time it is asked for.
     */
    public List getOrCreateList(String key) {
        Map map = (Map) delegate;
        List list = (List) map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            requireKey(key);
            map.put(key, list);
        }
        return list;
    }

    public void requireValue(String value) {
        value.getClass();
    }

    @Override
    public void addAllValues(String key, Iterable values) {
        // The list for key is created before the values are checked. A null or non-String element
        // then throws after an empty list is already stored, and no values are added.
        key.getClass();
        values.getClass();
        List list = getOrCreateList(key);
        for (Object object : values) {
            String value = (String) object;
            requireValue(value);
        }
        MutableCollectionUtils.addAll(values, (Collection) list);
    }

    public String getFirstValue(String key) {
        List list = getList(key);
        return list != null ? (String) CollectionUtils.firstOrNull(list) : null;
    }

    public void clear() {
        ((Map) delegate).clear();
    }

    /**
     * Values go into a List, so duplicates under one key are kept in insertion order.
     */
    public void addValue(String key, String value) {
        key.getClass();
        value.getClass();
        requireValue(value);
        getOrCreateList(key).add(value);
    }

    /**
     * Returns the stored list itself, so changing it changes the multimap. An absent key gives
     * null.
     */
    public List getList(String key) {
        key.getClass();
        return (List) ((Map) delegate).get(key);
    }

    @Override
    public Set entries() {
        // The returned set is a read-only view. It still shows later changes to the map, and the
        // lists inside its entries can still be changed.
        Set entrySet = ((Map) delegate).entrySet();
        entrySet.getClass();
        Set unmodifiableSet = Collections.unmodifiableSet(entrySet);
        unmodifiableSet.getClass();
        return unmodifiableSet;
    }

    public void reset(OnNextButtonClickedListener listener) {
        listener.getClass();
        listener.register(new TouchLambda(this, 7));
    }

    /**
     * Searches depth-first for sourceStorage. Each group on the path records an entry as the
     * recursion unwinds, innermost first. For A containing B, which holds the target S, this
     * records (B, S) and then (A, B).
     */
    public boolean findMatchingSource(int level, SourceGroup group, Object sourceStorage) {
        ArrayList children = group.children;
        if (children == null) {
            // A group with no children counts as a match whatever sourceStorage is, and records
            // level instead of 0.
            addSourceInfo(level, group, null);
            return true;
        } else {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                Object remove = children.get(i);
                // SourceData children match only by identity with sourceStorage; other SourceData
                // children are skipped. Any child that is neither SourceData nor a SourceGroup is
                // reported and stops the whole search with false.
                if (!(remove instanceof SourceData)) {
                    if (remove instanceof SourceGroup) {
                        if (findMatchingSource(level, (SourceGroup) remove, sourceStorage)) {
                            addSourceInfo(0, group, remove);
                            return true;
                        }
                    } else {
                        Errors.reportUnexpected(remove, "Unexpected child source info ");
                        return false;
                    }
                } else if (remove == sourceStorage) {
                    addSourceInfo(0, group, remove);
                    return true;
                }
            }
            return false;
        }
    }

    public abstract long getAddress(long jArr);
    public abstract Object createState();

    public abstract byte getByte(Object obj, long j);

    public abstract void copyMemory(long j, byte[] obj, long j18, long j5);

    public abstract float getFloat(Object obj, long j);

    public abstract void putBoolean(Object obj, long j, boolean z);
    public abstract void putByte(Object obj, long j, byte b);
    public abstract void putDouble(Object obj, long j, double d);
    public abstract void putFloat(Object obj, long j, float f);
    public abstract boolean getBoolean(Object o, long j);
    public abstract double getDouble(Object o, long j);

    public abstract void setName(String str);
    public abstract void setChannel(Channel channel);
    public abstract void setTarget(Object obj);
    public abstract void setState(TransitionState state);
    public abstract void reset();
    public abstract void setEnabled(boolean enabled);
    public abstract void finish();
    public abstract boolean isReady();
    public abstract void configure(ConfigRequest request);
    public abstract void start();
    public abstract void stop();

    public abstract Object createInstance();
    public abstract byte getByteAt(long address);
    public abstract void setListener(StateListener listener);
    public abstract Function1 createFunction(ConfigRequest request);
}
