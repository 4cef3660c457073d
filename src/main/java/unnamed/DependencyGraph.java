/*
 * Keeps the parent ComponentContext and a LazyValue that LazyFactory.of builds around a
 * PageRepository created at construction.
 */
package unnamed;

public final class DependencyGraph implements Component, Injector, Resettable {
    public final DependencyGraph self = this;
    public final ComponentContext parentComponent;
    public final LazyValue lazyValue;

    public DependencyGraph(ComponentContext componentContext) {
        this.parentComponent = componentContext;
        this.lazyValue = LazyFactory.of(new PageRepository());
    }
}
