/*
 * Describes a registrable component: the interface keys it provides, the keys it depends on, a
 * priority, a type code, the factory that produces it, and the events it publishes. The
 * constructor wraps each set in an unmodifiable view. Callers cannot change the sets through the
 * descriptor, but the views still show later changes made to the sets passed in. create builds a
 * descriptor around an existing instance with no dependencies, priority 0 and type 0. builder
 * starts a ComponentBuilder from a single key.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {

    public final Set interfaces;
    public final Set dependencies;
    public final int priority;
    public final int componentType;
    public final Processor2 factory;
    public final Set publishedEvents;

    public ComponentDescriptor(
            Set interfaces,
            Set dependencies,
            int priority,
            int componentType,
            Processor2 componentFactory,
            Set publishedEvents
    ) {
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.priority = priority;
        this.componentType = componentType;
        this.factory = componentFactory;
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }

    // --- Metodlar ---

    public static ComponentBuilder builder(InterfaceKey interfaceKey) {
        return new ComponentBuilder(interfaceKey);
    }

    /**
     * mainType is added first, then each extra type. Every extra type must be non-null or
     * NullChecks rejects it with "Null interface". Duplicate types collapse to one key in the
     * HashSet.
     */
    public static ComponentDescriptor create(Object instance, Class mainType, Class... otherTypes) {
        HashSet components = new HashSet();
        HashSet dependencies = new HashSet();
        HashSet publishedEvents = new HashSet();
        InterfaceKey mainInterface = InterfaceKey.of(mainType);
        components.add(mainInterface);
        for (Class type : otherTypes) {
            NullChecks.require(type, "Null interface");
            components.add(InterfaceKey.of(type));
        }
        MultiTypeCallback componentFactory = new MultiTypeCallback(instance, 2);
        // Fresh copies are passed in, so the unmodifiable views wrap new sets rather than the
        // local working sets.
        Set interfaceSet = new HashSet(components);
        Set dependencySet = new HashSet(dependencies);
        return new ComponentDescriptor(interfaceSet, dependencySet, 0, 0, componentFactory, publishedEvents);
    }

    @Override
    public final String toString() {
        // With one interface key K1 and no dependencies, the output is Component<[K1]>{0, type=0,
        // deps=[]}, where K1 is the key's own toString. Element order follows HashSet iteration,
        // which is unspecified.
        return "Component<"
                + Arrays.toString(this.interfaces.toArray())
                + ">{"
                + this.priority
                + ", type="
                + this.componentType
                + ", deps="
                + Arrays.toString(this.dependencies.toArray())
                + "}";
    }
}
