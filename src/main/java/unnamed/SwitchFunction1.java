/*
 * One Kotlin function class whose behavior depends on the selector fixed at construction. invoke
 * casts its argument to the type that branch expects and returns either a value or Unit. Some
 * branches change the argument in place (resetting an ad loader, setting flags, setting navigation
 * pop options). Others read a field, build enter or exit transition specs, or delegate to yads
 * helpers. Cases 1 and 4 create new instances with selectors 5 and 6, which divide an Integer by
 * 10, and any selector without a case reaches the default branch.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.work.WorkManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    /**
     * Fixed per instance; a value without a case sends every argument to the default branch, which
     * casts it to yads.bf5.
     */
    public final int selector;

    public SwitchFunction1(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object x) {
        final int selector = this.selector;
        // Read once before the switch; only the settings branches use holder, and only the
        // mutating branches return unit.
        final ExecutorHolder holder = FlowHolder.defaultHolder;
        final Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 9: {
                final BaseAdLoader baseAdLoader = (BaseAdLoader) x;
                // getClass() here serves as a null check: a null argument throws
                // NullPointerException before the log or the reset.
                baseAdLoader.getClass();
                Log.i("Ads", baseAdLoader.getLogTag() + " filled but lost the race: discarded", (Throwable) null);
                baseAdLoader.reset();
                return unit;
            }
            case 8: {
                final ConfigHolder configHolder = (ConfigHolder) x;
                configHolder.getClass();
                final Settings settings = configHolder.settings;
                // Cases 8 and 7 apply the same three settings.
                settings.holder = holder;
                settings.overrideValue = Boolean.FALSE;
                settings.enabled = true;
                return unit;
            }
            case 7: {
                final ConfigHolder configHolder = (ConfigHolder) x;
                configHolder.getClass();
                final Settings settings = configHolder.settings;
                settings.holder = holder;
                settings.overrideValue = Boolean.FALSE;
                settings.enabled = true;
                return unit;
            }
            case 0: {
                final RequestBuilder requestBuilder = (RequestBuilder) x;
                requestBuilder.getClass();
                requestBuilder.setRoute("signup");
                // Sets route "signup" with destination id -1, pops inclusively and does not save
                // state.
                requestBuilder.setDestinationId(-1);
                requestBuilder.inclusive = true;
                requestBuilder.saveState = false;
                return unit;
            }
            case 19: {
                return yads.a34.a((MappingInput) x);
            }
            case 17: {
                ((byte[]) x).getClass();
                return (byte[]) x;
            }
            case 12: {
                return ((ReporterState) x).type;
            }
            case 11: {
                return ((ReporterState) x).title;
            }
            case 10: {
                return ((ReporterState) x).id;
            }
            case 13: {
                return ((ReporterState) x).payload;
            }
            case 18: {
                return yads.a11.a((String) x);
            }
            case 28: {
                return yads.ar1.a((String) x);
            }
            case 5: {
                // Integer division truncates, so 245 gives 24 and -5 gives 0.
                return ((Integer) x).intValue() / 10;
            }
            case 16: {
                ((String) x).getClass();
                return DefaultValue.INSTANCE;
            }
            case 15: {
                final Context context = (Context) x;
                context.getClass();
                Object instance;
                try {
                    // Any Throwable from getInstance is wrapped instead of rethrown, so this
                    // branch returns false rather than failing.
                    instance = WorkManager.getInstance(context);
                } catch (Throwable e) {
                    instance = new FailureResult(e);
                }
                // true when WorkManager is available
                return !(instance instanceof FailureResult);
            }
            case 14: {
                ((ReporterHolder) x).getClass();
                return x;
            }
            case 4: {
                ((ContextHolder) x).getClass();
                // Builds an exit of 160 and combines it with a second transition of 240 whose
                // inner action is a selector-6 instance; the other numbers pass through unchanged.
                return FlowFactory2.createExit(DurationFactory.create(160, 6, null), 2).plus(new ExitPipeline(
                        new FlowConfig(
                                null,
                                new FlowTransform(
                                        new FlowAction(new SwitchFunction1(6), 10),
                                        DurationFactory.create(240, 6, null)
                                ),
                                null,
                                null,
                                null,
                                125
                        )
                ));
            }
            case 6: {
                return ((Integer) x).intValue() / 10;
            }
            case 22: {
                return yads.ac1.b(x);
            }
            case 21: {
                return yads.ac1.a(x);
            }
            case 1: {
                final ActivityTrackable activityTrackable = (ContextHolder) x;
                activityTrackable.getClass();
                // Only the route "splash" gets a plain enter of 300; other routes get an enter of
                // 240 combined with a transition driven by a selector-5 instance.
                return EqualityUtils.areEqual((String) ((NavEntry) activityTrackable.getState()).destination.info.route, "splash") ? FlowFactory2.createEnter(DurationFactory.create(300, 6, null), 2) : FlowFactory2.createEnter(DurationFactory.create(240, 6, null), 2).plus(new FlowPipeline(
                        new FlowConfig(
                                null,
                                new FlowTransform(
                                        new FlowAction(new SwitchFunction1(5), 9),
                                        DurationFactory.create(240, 6, null)
                                ),
                                null,
                                null,
                                null,
                                125
                        )
                ));
            }
            case 2: {
                final ActivityTrackable activityTrackable2 = (ContextHolder) x;
                activityTrackable2.getClass();
                // The exit length is 300 for the "splash" route and 160 otherwise.
                return FlowFactory2.createExit(EqualityUtils.areEqual((String) ((NavEntry) activityTrackable2.getState()).destination.info.route, "splash") ? DurationFactory.create(300, 6, null) : DurationFactory.create(160, 6, null), 2);
            }
            case 3: {
                ((ContextHolder) x).getClass();
                return FlowFactory2.createEnter(DurationFactory.create(240, 6, null), 2);
            }
            case 23: {
                return yads.aj1.a(x);
            }
            case 24: {
                return yads.aj1.b(x);
            }
            case 25: {
                return yads.aj1.c(x);
            }
            case 27: {
                return yads.ar0.b(x);
            }
            case 26: {
                return yads.ar0.a(x);
            }
            case 20: {
                return yads.a51.a((String) x);
            }
            default: {
                // Handles selectors 29 and above and negative ones, and throws ClassCastException
                // if the argument is not a yads.bf5.
                return yads.au3.b((yads.bf5) x);
            }
        }
    }
}
