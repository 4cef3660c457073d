/*
 * Bundles fifteen suspend bodies in one class, picked by kind: 0 to 13 each have their own case,
 * and the default branch serves kind 14. invoke casts its first argument, calls create to get a
 * fresh step of the same kind bound to the given continuation, and resumes that step with the unit
 * value. create decides where the new step's receiver comes from: either this instance's receiver
 * or the argument handed to create. invokeSuspend then runs the body for the kind: ads SDK
 * startup, job swapping, lifecycle checks, a password-reset request, prefetch work, tab
 * navigation, sign-in redirects and single-entry edits of a persistent map.
 */
package unnamed;

import android.app.Application;
import android.os.RemoteException;
import android.util.Log;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class CoroutineStep extends SuspendBlock implements TwoArgFunction {
   // selects which of the merged suspend bodies this instance runs
   public final int kind;
   /**
    * Fixed per-instance payload. Each kind casts it to its own type in create and invokeSuspend,
    * for example a CompletionSignal for kind 0 or the key String for kind 13.
    */
   public final Object captured;
   /**
    * Left mutable because create assigns it after construction for kinds 1, 2, 4, 8, 13 and 14,
    * where it becomes the scope, job or map given to invoke. The other kinds keep the object
    * passed to the four-argument constructor.
    */
   public Object receiver;

   /**
    * Used by create for kinds whose receiver is known when the step is built, so that value is
    * carried into the copy instead of the argument of create.
    */
   public CoroutineStep(Object receiver, Object captured, ResumeHandle continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.receiver = receiver;
      this.captured = captured;
   }

   /**
    * Kinds 0, 2, 5, 6, 9, 10, 11 and 12 run the body for its side effects and return unit whatever
    * it produced. Kinds 1, 3, 7, 8, 13 and the default return the body's result, such as the
    * Boolean of kind 1 or the new map of kind 13.
    */
   public Object invoke(Object scope, Object continuation) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0: {
            TaskScope taskScope = (TaskScope)scope;
            ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            TaskScope taskScope = (TaskScope)scope;
            return ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
         }
         case 2: {
            TaskScope taskScope = (TaskScope)scope;
            ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 3: {
            TaskScope taskScope = (TaskScope)scope;
            return ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
         }
         case 4: {
            TaskScope taskScope = (TaskScope)scope;
            ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
            throw null;
         }
         case 5: {
            TaskScope taskScope = (TaskScope)scope;
            ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 6: {
            TaskScope taskScope = (TaskScope)scope;
            ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 7: {
            TaskScope taskScope = (TaskScope)scope;
            return ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
         }
         case 8: {
            // Kind 8 receives a job rather than a scope, and create stores it as the receiver that
            // invokeSuspend compares against the captured job.
            JobHandle job = (JobHandle)scope;
            return ((CoroutineStep)this.create((ResumeHandle)continuation, job)).invokeSuspend(unit);
         }
         case 9: {
            TaskScope taskScope = (TaskScope)scope;
            ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 10: {
            TaskScope taskScope = (TaskScope)scope;
            ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 11: {
            TaskScope taskScope = (TaskScope)scope;
            ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 12: {
            TaskScope taskScope = (TaskScope)scope;
            ((CoroutineStep)this.create((ResumeHandle)continuation, taskScope)).invokeSuspend(unit);
            return unit;
         }
         case 13: {
            // Kind 13 and the default take the current map as their scope argument. It becomes the
            // receiver that the map edit starts from.
            PersistentMap map = (PersistentMap)scope;
            return ((CoroutineStep)this.create((ResumeHandle)continuation, map)).invokeSuspend(unit);
         }
         default: {
            PersistentMap map = (PersistentMap)scope;
            return ((CoroutineStep)this.create((ResumeHandle)continuation, map)).invokeSuspend(unit);
         }
      }
   }

   /**
    * Returns a new step rather than reusing this one, so each invocation gets its own continuation
    * and receiver while kind and captured are copied across.
    */
   public final ResumeHandle create(ResumeHandle continuation, Object receiver) {
      int kind = this.kind;
      Object captured = this.captured;
      CoroutineStep step;
      // Kinds 0, 3, 5, 6, 7, 9, 10, 11 and 12 pass this.receiver to the four-argument constructor
      // and ignore the receiver argument. The rest use the three-argument constructor and then
      // assign the argument as receiver.
      switch (kind) {
         case 0:
            return new CoroutineStep((AdsInitConfig)this.receiver, (CompletionSignal)captured, continuation, 0);
         case 1:
            step = new CoroutineStep((PendingState)captured, continuation, 1);
            step.receiver = receiver;
            return step;
         case 2:
            step = new CoroutineStep((LifecycleOwnerHolder)captured, continuation, 2);
            step.receiver = receiver;
            return step;
         case 3:
            return new CoroutineStep((AccountViewModel)this.receiver, (String)captured, continuation, 3);
         case 4:
            step = new CoroutineStep((ReconnectTask)captured, continuation, 4);
            step.receiver = receiver;
            return step;
         case 5:
            return new CoroutineStep((Action0)this.receiver, (ObservableValue)captured, continuation, 5);
         case 6:
            return new CoroutineStep((ArrayList)this.receiver, (PrefetchQueue)captured, continuation, 6);
         case 7:
            return new CoroutineStep((PrefetchManager)this.receiver, (PrefetchRequest)captured, continuation, 7);
         case 8:
            step = new CoroutineStep((JobHandle)captured, continuation, 8);
            step.receiver = receiver;
            return step;
         case 9:
            return new CoroutineStep((ActionCallback)this.receiver, (ObservableValue)captured, continuation, 9);
         case 10:
            return new CoroutineStep((RouteNavigator)this.receiver, (TabIndexState)captured, continuation, 10);
         case 11:
            return new CoroutineStep((TabsConfig)this.receiver, (TabIndexState)captured, continuation, 11);
         case 12:
            return new CoroutineStep((SelectCallback)this.receiver, (ObservableValue)captured, continuation, 12);
         case 13:
            step = new CoroutineStep((String)captured, continuation, 13);
            step.receiver = receiver;
            return step;
         // The kind is written as 14 here rather than copied. A step with any kind above 13, say
         // 20, therefore produces a copy of kind 14 that runs the same default body.
         default:
            step = new CoroutineStep((Setting)captured, continuation, 14);
            step.receiver = receiver;
            return step;
      }
   }

   /**
    * Each case begins with throwOnFailure so a failed resume value is rethrown before the body
    * does any work. Kinds 11 and 12 only cast fields before that call, which changes nothing.
    */
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      switch (kind) {
         case 0: {
            ResultChecks.throwOnFailure(result);
            Application application = ((AdsInitConfig)this.receiver).application;
            CompletionSignal signal = (CompletionSignal)this.captured;
            InitCallback callback = new InitCallback(signal);
            MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
            // Decides under initLock whether this call starts initialization. A call arriving
            // while another is in progress only queues its callback. One arriving after completion
            // notifies listeners and completes the signal at once. Only a call that finds neither
            // flag set goes on past this lock.
            initBlock: {
               synchronized (initializer.initLock) {
                  if (initializer.initializing) {
                     initializer.listeners.add(callback);
                     break initBlock;
                  }
                  if (initializer.initialized) {
                     initializer.notifyListeners();
                     Log.i("Ads", "Mobile Ads initialised (test mode true)");
                     signal.complete(UnitValue.INSTANCE);
                     break initBlock;
                  }
                  // Set while initLock is still held, so a concurrent caller sees the flag and
                  // queues its callback instead of starting a second initialization.
                  initializer.initializing = true;
                  initializer.listeners.add(callback);
               }
               // A RemoteException from setting up the setting manager is logged, and startup
               // carries on with config loading and initialization. When the manager is null, the
               // init task and default settings are skipped.
               synchronized (initializer.settingManagerLock) {
                  try {
                     initializer.ensureSettingManager(application);
                     SettingManager manager = initializer.settingManager;
                     if (manager != null) {
                        manager.submitInitTask(new SettingsInitTask(1, initializer));
                        initializer.settingManager.applyDefaultSettings(new DefaultSettings());
                     }
                  } catch (RemoteException e) {
                     AdLog.error("MobileAdsSettingManager initialization failed", e);
                  }
                  AdsConfig.load(application);
                  // Picks the thread for initialize. It uses the background executor when
                  // initOnBackground and backgroundInitFlag are both true, and the secondary
                  // executor when initOnSecondary and that same flag are true; otherwise it runs
                  // on the calling thread. For example, initOnBackground false, initOnSecondary
                  // true and the flag false ends in a direct call here.
                  threadBlock: {
                     if ((Boolean)AdFlags.initOnBackground.value()) {
                        FlagKey flag = AdsConfig.backgroundInitFlag;
                        if ((Boolean)FlagStore.instance.reader.read(flag)) {
                           AdLog.debug("Initializing on bg thread");
                           AdExecutors.background.execute(new InitRunnable(initializer, 1));
                           break threadBlock;
                        }
                     }
                     if ((Boolean)AdFlags.initOnSecondary.value()) {
                        FlagKey flag = AdsConfig.backgroundInitFlag;
                        if ((Boolean)FlagStore.instance.reader.read(flag)) {
                           AdExecutors.secondary.execute(new InitRunnable(initializer, 0));
                        } else {
                           AdLog.debug("Initializing on calling thread");
                           initializer.initialize();
                        }
                     } else {
                        AdLog.debug("Initializing on calling thread");
                        initializer.initialize();
                     }
                  }
                  // The three loaders are built after the thread choice, whichever of the three
                  // paths was taken.
                  initializer.interstitialLoader = new AdLoader(application, AdFormat.INTERSTITIAL);
                  initializer.rewardedLoader = new AdLoader(application, AdFormat.REWARDED);
                  initializer.appOpenLoader = new AdLoader(application, AdFormat.APP_OPEN_AD);
               }
            }
            return UnitValue.INSTANCE;
         }
         case 1: {
            ResultChecks.throwOnFailure(result);
            TaskScope scope = (TaskScope)this.receiver;
            PendingState state = (PendingState)this.captured;
            // Takes and clears any job stored earlier, then launches a new job whose body is given
            // that previous job and the state.
            AdJob previous = (AdJob)state.jobRef.getAndSet(null);
            AtomicReference jobRef = state.jobRef;
            LaunchedJob job = Builders.launch(scope, null, new ClearJobStep(previous, state, null, 17), 3);
            int stored = 0;
            // Stores the new job only into an empty slot, and a successful compareAndSet returns
            // true. If the swap fails because another job is already there, false is returned and
            // that job stays. If the slot was emptied again between the failed swap and the check,
            // the loop retries.
            while (true) {
               if (jobRef.compareAndSet(null, job)) {
                  stored = 1;
               } else if (jobRef.get() == null) {
                  continue;
               }
               return stored != 0;
            }
         }
         case 2: {
            ResultChecks.throwOnFailure(result);
            TaskScope scope = (TaskScope)this.receiver;
            LifecycleOwnerHolder holder = (LifecycleOwnerHolder)this.captured;
            LifecycleDispatcher lifecycle = holder.lifecycle;
            // Registers the holder as an observer only when the lifecycle state orders at or after
            // INITIALIZED. For an earlier state, the scope's coroutine context is cancelled
            // instead.
            if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
               lifecycle.addObserver(holder);
            } else {
               Flows.cancel(scope.getCoroutineContext(), null);
            }
            return UnitValue.INSTANCE;
         }
         case 3: {
            ResultChecks.throwOnFailure(result);
            VpnApi api = ((AccountViewModel)this.receiver).api;
            // The username is trimmed before encoding, so leading or trailing whitespace never
            // reaches the request path.
            String username = StringUtil.trim((String)this.captured).toString();
            boolean sent = false;
            try {
               ApiClient client = api.client;
               // URL-encoding keeps characters such as spaces and slashes from breaking the path
               // segment; a username of a b becomes a+b.
               String encoded = URLEncoder.encode(username, "UTF-8");
               client.get("query/resetpassword/username/" + encoded + ".json");
               sent = true;
            } catch (Exception e) {
               ErrorReporter.report(true, "VPNSApi", "resetPassword", e);
               Log.e("VPNSApi", "resetPassword", e);
            }
            return sent;
         }
         case 4: {
            ResultChecks.throwOnFailure(result);
            TaskScope scope = (TaskScope)this.receiver;
            throw null;
         }
         case 5:
            ResultChecks.throwOnFailure(result);
            // Runs the action only when the observed loading state is exactly DONE; every other
            // state leaves it uncalled.
            if ((LoadingState)((ObservableValue)this.captured).getValue() == LoadingState.DONE) {
               ((Action0)this.receiver).call();
            }
            return UnitValue.INSTANCE;
         case 6: {
            ResultChecks.throwOnFailure(result);
            ArrayList blobNames = (ArrayList)this.receiver;
            PrefetchQueue queue = (PrefetchQueue)this.captured;
            int count = 0;
            // A name is enqueued at LOW priority only if it matches the blob pattern and the
            // queue's store does not already hold it, and count tracks only those. For example,
            // three names with one failing the pattern and one already stored enqueue one and log
            // Enqueued 1.
            for (String blobName : (ArrayList<String>)blobNames) {
               if (RegexPatterns.blobNamePattern.matches(blobName) && !queue.store.contains(blobName)) {
                  queue.enqueue(blobName, PrefetchPriority.LOW);
                  count++;
               }
            }
            LogLevel level = LogLevel.VERBOSE;
            // The verbose log is written only when the configured minimum level is VERBOSE or
            // lower in the enum order.
            if (LogConfig.minLevel.compareTo(level) <= 0) {
               Log.v(LogPrefixBuilder.build(level, new StringBuilder("[Purchases] - ")),
                     "Enqueued " + count + " remote config blob(s) for prefetch.");
            }
            return UnitValue.INSTANCE;
         }
         case 7: {
            ResultChecks.throwOnFailure(result);
            PrefetchManager manager = (PrefetchManager)this.receiver;
            // A disabled manager returns null without calling the fetcher.
            return manager.enabled ? manager.fetcher.fetch((PrefetchRequest)this.captured) : null;
         }
         case 8: {
            ResultChecks.throwOnFailure(result);
            JobHandle current = (JobHandle)this.receiver;
            JobHandle job = (JobHandle)this.captured;
            // True only when the captured job is neither completed nor cancelled and is the very
            // same instance as the job passed in. An equal but distinct job gives false.
            return !(job instanceof CompletedJob) && !(job instanceof CancelledJob) && current == job;
         }
         case 9: {
            ResultChecks.throwOnFailure(result);
            LoadError error = ((LoadState)((ObservableValue)this.captured).getValue()).error;
            // The callback is told only when the current load state carries an error.
            if (error != null) {
               ((ActionCallback)this.receiver).onError(error);
            }
            return UnitValue.INSTANCE;
         }
         case 10: {
            ResultChecks.throwOnFailure(result);
            RouteNavigator navigator = (RouteNavigator)this.receiver;
            // The tab index selects a TabType entry, and its name forms the route. The name is
            // lowercased with Locale.ROOT so the result does not depend on the device language; an
            // entry named SETTINGS would give main/settings.
            String tabName = ((TabType)TabType.entries.get(((TabIndexState)this.captured).getIntValue())).name().toLowerCase(Locale.ROOT);
            navigator.navigateTo("main/".concat(tabName));
            return UnitValue.INSTANCE;
         }
         case 11: {
            TabIndexState tabIndex = (TabIndexState)this.captured;
            ResultChecks.throwOnFailure(result);
            // Only index 1 is reset, and only when resetSelection is on; any other index stays as
            // it is.
            if (((TabsConfig)this.receiver).resetSelection && tabIndex.getIntValue() == 1) {
               tabIndex.setIntValue(0);
            }
            return UnitValue.INSTANCE;
         }
         case 12: {
            SelectCallback callback = (SelectCallback)this.receiver;
            ResultChecks.throwOnFailure(result);
            if (!((UiState)((ObservableValue)this.captured).getValue()).isSignedIn()) {
               // Runs only for a signed-out state and reads the route of the current navigation
               // entry. The route stays null when there is no entry.
               NavEntry entry = callback.navController.currentEntry();
               String route = null;
               if (entry != null) {
                  route = (String)entry.destination.route;
               }
               // Redirects to the welcome screen unless the route is null or is one of the splash,
               // welcome, login or onboarding routes. The welcome check matches the route pattern
               // with its placeholders, not a filled-in route.
               if (route != null && !route.equals("splash") && !route.equals("welcome?back={back}&pass={pass}")
                     && !route.equals("login") && !route.equals("onboarding")) {
                  callback.navigate("welcome?back=false&pass=false", new NavigationCallback(callback, 4));
               }
            }
            return UnitValue.INSTANCE;
         }
         case 13: {
            ResultChecks.throwOnFailure(result);
            MapBuilderBase builder = (MapBuilder)((PersistentMap)this.receiver).toBuilder();
            Collections.unmodifiableMap(((PersistentMap)builder.instance).getEntries());
            String key = (String)this.captured;
            // copyOnWrite is called before mutableEntries is touched, and build then produces the
            // result map. Removing a key that is absent gives a map with the same entries.
            builder.copyOnWrite();
            ((PersistentMap)builder.instance).mutableEntries().remove(key);
            return (PersistentMap)builder.build();
         }
         default: {
            ResultChecks.throwOnFailure(result);
            MapBuilderBase builder = (MapBuilder)((PersistentMap)this.receiver).toBuilder();
            Collections.unmodifiableMap(((PersistentMap)builder.instance).getEntries());
            Setting setting = (Setting)this.captured;
            // The setting is stored under its own name. An existing entry with that name is
            // replaced, so the map never holds two settings under one name.
            String name = setting.getName();
            builder.copyOnWrite();
            ((PersistentMap)builder.instance).mutableEntries().put(name, setting);
            return (PersistentMap)builder.build();
         }
      }
   }

   /**
    * Used by create for kinds whose receiver is assigned afterwards; receiver stays null until
    * then.
    */
   public CoroutineStep(Object captured, ResumeHandle continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.captured = captured;
   }
}
