/*
 * Supplies the crash-report setup for the application as two configuration callbacks of one class,
 * chosen by configId. The id-0 callback fills the core builder and creates an id-1 instance for
 * the toast step, which shares the same application to look up the toast text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.fentara.vpn.VPNApplication;

import org.acra.BuildConfig;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.MailSenderConfigurationKt;
import org.acra.config.ToastConfigurationBuilder;
import org.acra.config.ToastConfigurationKt;
import org.acra.data.StringFormat;

public final class ConfigInitializer implements Function1 {
    public final int configId;
    public final VPNApplication application;

    @Override
    public final Object invoke(Object p1) {
        Object result = Unit.INSTANCE;
        VPNApplication application = this.application;
        // Any configId other than 0 takes the toast branch, so only 0 and 1 are meaningful; a
        // mismatched argument type fails at the cast with ClassCastException.
        switch (this.configId) {
            case 0: {
                CoreConfigurationBuilder builder = (CoreConfigurationBuilder) p1;

                builder.setBuildConfigClass(BuildConfig.class);
                builder.setReportFormat(StringFormat.JSON);
                // A fresh instance with id 1 is passed here, so the toast text is read from the
                // application only when the toast block is invoked.
                ToastConfigurationKt.toast(builder, new ConfigInitializer(application, 1));
                // The mail-sender block gets the same core builder plus selector 21 and is set up
                // after the toast.
                MailSenderConfigurationKt.mailSender(builder, new MailSenderConfigurer(builder, 21));
                return result;
            }
            default: {
                ToastConfigurationBuilder builder = (ToastConfigurationBuilder) p1;
                builder.setText(application.getString(StringResources3.crash_toast_text));
                return result;
            }
        }
    }

    public ConfigInitializer(final VPNApplication application, final int configId) {
        this.configId = configId;
        this.application = application;
    }

}
