/*
 * Zero-argument function whose kind selects a default value to build on each call. Fixed values
 * include booleans, Unit, an empty state and a zero float state. Other kinds build serializers,
 * such as a list serializer and simple enum serializers, and a field descriptor. Others build
 * dependency-backed task objects resolved from ServiceModules. Every invoke builds a new object
 * for the kinds that construct one, rather than caching it.
 */
package unnamed;

import android.os.Build;

import com.ironsource.F1;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.acra.sender.EmailIntentSender;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    /**
     * The owner argument is ignored; only the kind is kept, so both constructors behave the same.
     */
    public DefaultValueProvider(ProviderOwner providerOwner, int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Starts true and is cleared only by kind 7.
        boolean z = true;
        switch (i) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return new EmptyState(0);
            case 2:
                ThemeColorsKey themeColorsKey = ThemeColors.KEY;
                // Returns the shared DefaultColors.VALUE instance; the ThemeColors key is read but
                // plays no part in the result.
                return DefaultColors.VALUE;
            case 3:
                return new FloatState(0.0F);
            case 4:
                // Kind 4 returns whatever EmailIntentSender.a() produces.
                return EmailIntentSender.a();
            case 5:
                // Builds a list serializer whose element serializer comes from SerializableEntry's
                // companion.
                return new ArrayListSerializer(SerializableEntry.Companion.serializer());
            case 6:
                // The serial name passed is the fully qualified enum class name, and its entries
                // come from values().
                return EnumSerializers.createSimpleEnumSerializer("com.revenuecat.purchases.paywalls.events.ExitOfferType", ExitOfferType.values());
            case 7:
                String str = F1.o;
                // Kind 7 yields true only on Android API level 30 or newer.
                if (Build.VERSION.SDK_INT < 30) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 8:
                // Describes a single primitive-kind field named "fallback_header" with no
                // annotations.
                return new FieldDescriptor("fallback_header", PrimitiveSerialKind.INSTANCE, new Annotation[0]);
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Boolean.FALSE;
            case 11:
                // Kinds 11 to 16 each pass either an empty string or Boolean.FALSE to
                // androidx.compose.runtime.e.e.
                return androidx.compose.runtime.e.e("");
            case 12:
                Boolean bool = Boolean.FALSE;
                return androidx.compose.runtime.e.e(bool);
            case 13:
                return androidx.compose.runtime.e.e("");
            case 14:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 15:
                Boolean bool2 = Boolean.FALSE;
                return androidx.compose.runtime.e.e(bool2);
            case 16:
                Boolean bool3 = Boolean.FALSE;
                return androidx.compose.runtime.e.e(bool3);
            case 17:
                return EnumSerializers.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 18:
                return EnumSerializers.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
            case 19:
                return ComposeDefaults.DEFAULT;
            case 20:
                ServiceModules serviceModules = ServiceModules.instance;
                // Kinds 20 to 28 and the default kind look up a dependency by an empty qualifier
                // and its Kotlin class. getClass() then throws NullPointerException if the lookup
                // yields null. The dependency is wrapped in a task whose second argument differs
                // per kind.
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) ServiceModules.module.get("", Reflection.factory.getOrCreateKotlinClass(DeviceInfoProvider.class));
                deviceInfoProvider.getClass();
                return new DeviceInfoTask(deviceInfoProvider, 1);
            case 21:
                ServiceModules serviceModules2 = ServiceModules.instance;
                AppContext appContext = (AppContext) ServiceModules.module.get("", Reflection.factory.getOrCreateKotlinClass(AppContext.class));
                appContext.getClass();
                // AppContextTask is built with task number 1 here; kinds 22, 23, 24 and 27 use 8,
                // 0, 7 and 2.
                return new AppContextTask(appContext, 1);
            case 22:
                ServiceModules serviceModules3 = ServiceModules.instance;
                AppContext appContext2 = (AppContext) ServiceModules.module.get("", Reflection.factory.getOrCreateKotlinClass(AppContext.class));
                appContext2.getClass();
                return new AppContextTask(appContext2, 8);
            case 23:
                ServiceModules serviceModules4 = ServiceModules.instance;
                AppContext appContext3 = (AppContext) ServiceModules.module.get("", Reflection.factory.getOrCreateKotlinClass(AppContext.class));
                appContext3.getClass();
                return new AppContextTask(appContext3, 0);
            case 24:
                ServiceModules serviceModules5 = ServiceModules.instance;
                AppContext appContext4 = (AppContext) ServiceModules.module.get("", Reflection.factory.getOrCreateKotlinClass(AppContext.class));
                appContext4.getClass();
                return new AppContextTask(appContext4, 7);
            case 25:
                ServiceModules serviceModules6 = ServiceModules.instance;
                DeviceInfoProvider deviceInfoProvider2 = (DeviceInfoProvider) ServiceModules.module.get("", Reflection.factory.getOrCreateKotlinClass(DeviceInfoProvider.class));
                deviceInfoProvider2.getClass();
                return new DeviceInfoTask(deviceInfoProvider2, 0);
            case 26:
                ServiceModules serviceModules7 = ServiceModules.instance;
                DeviceInfoProvider deviceInfoProvider3 = (DeviceInfoProvider) ServiceModules.module.get("", Reflection.factory.getOrCreateKotlinClass(DeviceInfoProvider.class));
                deviceInfoProvider3.getClass();
                return new DeviceInfoTask(deviceInfoProvider3, 6);
            case 27:
                ServiceModules serviceModules8 = ServiceModules.instance;
                AppContext appContext5 = (AppContext) ServiceModules.module.get("", Reflection.factory.getOrCreateKotlinClass(AppContext.class));
                appContext5.getClass();
                return new AppContextTask(appContext5, 2);
            case 28:
                ServiceModules serviceModules9 = ServiceModules.instance;
                ServiceComponent serviceComponent = (ServiceComponent) ServiceModules.module.get("", Reflection.factory.getOrCreateKotlinClass(ServiceComponent.class));
                serviceComponent.getClass();
                // Kind 28 is the only one that resolves a ServiceComponent rather than an app
                // context or device info provider.
                return new ServiceTask(serviceComponent, 0);
            default:
                ServiceModules serviceModules10 = ServiceModules.instance;
                // Any kind above 28 lands here and builds device info task 3.
                DeviceInfoProvider deviceInfoProvider4 = (DeviceInfoProvider) ServiceModules.module.get("", Reflection.factory.getOrCreateKotlinClass(DeviceInfoProvider.class));
                deviceInfoProvider4.getClass();
                return new DeviceInfoTask(deviceInfoProvider4, 3);
        }
    }
}
