/*
 * Creates view-model objects, preferring an Application held by the factory and otherwise one
 * found in the extras map under applicationKey. Classes assignable to AppScopedViewModel are built
 * by reflection through their public constructor taking a single Application. Every other class
 * goes to BundleReader.createFallback. When no Application can be found for a class that needs
 * one, the problem is reported or logged and null is returned.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelFactory {
    /**
     * Key under which create3 looks up the Application in extras.map.
     */
    public static final PathConverter applicationKey = new PathConverter(19);
    public static AppViewModelFactory instance;
    /**
     * May be null; when null, create2 cannot build anything and only create3 can, by reading the
     * Application from the extras.
     */
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * A factory-held Application wins and the extras are then ignored. With no Application
     * anywhere, only AppScopedViewModel subtypes fail; any other class still gets the fallback.
     */
    @Override // unnamed.ViewModelFactory
    public final CloseableRegistry create3(Class modelClass, ModelExtras extras) {
        Application application = this.application;
        if (application != null) {
            return create2(modelClass);
        }
        Application application2 = (Application) extras.map.get(applicationKey);
        if (application2 != null) {
            return instantiate(modelClass, application2);
        }
        if (AppScopedViewModel.class.isAssignableFrom(modelClass)) {
            ErrorReporter2.report("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return BundleReader.createFallback(modelClass);
    }

    @Override // unnamed.ViewModelFactory
    public final CloseableRegistry create2(Class modelClass) {
        Application application = this.application;
        if (application != null) {
            return instantiate(modelClass, application);
        }
        Logger3.error("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    /**
     * For example, an AppScopedViewModel subtype without a public (Application) constructor raises
     * NoSuchMethodException. That exception goes to failWith with "Cannot create an instance of "
     * joined to the class description, and null is returned if failWith itself returns.
     */
    public final CloseableRegistry instantiate(Class cls, Application application) {
        if (AppScopedViewModel.class.isAssignableFrom(cls)) {
            try {
                CloseableRegistry closeableRegistry = (CloseableRegistry) cls.getConstructor(Application.class).newInstance(application);
                closeableRegistry.getClass();
                return closeableRegistry;
            } catch (InstantiationException e) {
                ArgumentChecks.failWith(Strings.describe(cls, "Cannot create an instance of "), e);
                return null;
            } catch (InvocationTargetException e2) {
                ArgumentChecks.failWith(Strings.describe(cls, "Cannot create an instance of "), e2);
                return null;
            } catch (NoSuchMethodException e3) {
                ArgumentChecks.failWith(Strings.describe(cls, "Cannot create an instance of "), e3);
                return null;
            } catch (IllegalAccessException e4) {
                ArgumentChecks.failWith(Strings.describe(cls, "Cannot create an instance of "), e4);
                return null;
            }
        }
        return BundleReader.createFallback(cls);
    }
}
