/*
 * Implements a one-argument Kotlin function whose body is chosen by the integer type given at
 * construction. Each case casts the stored target, and usually the argument too, to what that case
 * expects, then does one job: filtering, UI state updates, navigation, purchase queries,
 * descriptor building or drag handling. Unit is returned when the case has no result. A mismatch
 * between type and target throws ClassCastException, and any type outside 0 to 28 runs the default
 * case.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;
import android.view.MotionEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONObject;

public final class DispatchingFunction1 implements Function1 {
   public final int type;
   public final Object target;

   public DispatchingFunction1(Object obj, int i) {
      this.type = i;
      this.target = obj;
   }

   public DispatchingFunction1(int i, Object obj, Object ignored) {
      this.type = i;
      this.target = obj;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.type) {
         case 0:
            EntryFilter filter = (EntryFilter)this.target;
            // With no filter, every argument matches and true is returned.
            return (Object)(filter != null ? filter.matches(arg) : true);
         case 1:
            ProgressTracker tracker = (ProgressTracker)this.target;
            tracker.busyState.setState(null, Boolean.FALSE);
            return Unit.INSTANCE;
         case 2:
            CampaignRequest request = (CampaignRequest)this.target;
            request.repository = (Repository)arg;
            return Unit.INSTANCE;
         case 3:
            ServerListViewModel viewModel = (ServerListViewModel)this.target;
            viewModel.settingsRepo.updateSettings(new RegionUpdateLambda((ServerRegion)arg, 22));
            return Unit.INSTANCE;
         case 4:
            LoginRepository loginRepository = (LoginRepository)this.target;
            String input = (String)arg;
            MutableCounter uiState = loginRepository.uiState;
            // Blank input sets a MissingFields state and skips the launch entirely.
            if (StringUtils.isBlank(input)) {
               uiState.setState(null, new LoginUiState(AuthResult.MissingFields.INSTANCE, null, 13));
            } else {
               Object current;
               // Retries until compareAndSet succeeds, so a state written concurrently between the
               // read and the write is copied again rather than overwritten.
               do {
                  current = uiState.getValue();
               } while (!uiState.compareAndSet(current, LoginUiState.copy((LoginUiState)current, 8)));

               // The submit coroutine starts only after the state update above has been applied.
               CoroutineLauncher.launch(NonceCache.scopeOf(loginRepository), null, null, new LoginSubmitLambda(loginRepository, input, null, 10), 3);
            }

            return Unit.INSTANCE;
         case 5:
            return ((MatchGroups)this.target).group((Integer)arg);
         case 6:
            Dialog dialog = (AppDialog)this.target;
            dialog.show();
            // The dialog is already showing when the returned DisposeAction is built around it.
            return new DisposeAction(dialog, 9);
         case 7:
            DownloadMutex mutex = (DownloadMutex)this.target;
            mutex.release(null);
            return Unit.INSTANCE;
         case 8:
            ScopeOwner owner = (ScopeOwner)this.target;
            ListItem item = (ListItem)arg;
            BackStackEntry entry = item.entry;
            if (entry == null) {
               entry = null;
            }

            // The result stays null when the item has no entry or the owner cannot resolve it.
            ListItem navigated = null;
            if (entry != null) {
               item.arguments();
               BackStackEntry resolved = owner.resolve(entry);
               if (resolved != null) {
                  // If the resolved entry equals the original, the same item is returned;
                  // otherwise a new item is made from the resolved entry and the item's arguments.
                  navigated = resolved.equals(entry) ? item : owner.entryFactory().create(resolved, resolved.withArguments(item.arguments()));
               }
            }

            return navigated;
         case 9:
            ((NodeVector)this.target).add((TreeNode)arg);
            // Reports success unconditionally, whatever add did.
            return true;
         case 10:
            DispatchFunction3 errorCallback = (DispatchFunction3)this.target;
            errorCallback.invoke((PurchasesError)arg);
            return Unit.INSTANCE;
         case 11:
            EntitlementMappingsUpdater updater = (EntitlementMappingsUpdater)this.target;
            ProductEntitlementMapping mapping = (ProductEntitlementMapping)arg;
            PurchasesPreferences cache = (PurchasesPreferences)updater.cache;
            // The mapping JSON and the update timestamp are written under the cache's monitor, so
            // they are stored together; the inner lock on the same object is reentrant.
            synchronized (cache) {
               JSONObject json = mapping.toJson();
               cache.preferences.edit().putString((String)cache.mappingsKey.getValue(), json.toString()).apply();
               synchronized (cache) {
                  Date now = new Date();
                  cache.preferences.edit().putLong((String)cache.mappingsUpdatedKey.getValue(), now.getTime()).apply();
               }
            }

            // Logs only when the configured level orders at or below DEBUG.
            if (LogConfig.level.compareTo(LogLevel.DEBUG) <= 0) {
               Logger2.log(LogLevel.DEBUG, new StringBuilder("[Purchases] - "), "Successfully updated product entitlement mappings.");
            }
            return Unit.INSTANCE;
         case 12:
            ListUpdateTarget.applyList((ListUpdateTarget)this.target, (List)arg);
            return Unit.INSTANCE;
         case 13:
            return DescriptorLookup.elementFor((SerialDescriptor)this.target, (Integer)arg);
         case 14:
            TouchHandlerHolder holder = (TouchHandlerHolder)this.target;
            MotionEvent event = (MotionEvent)arg;
            ((TouchCallback)holder.handler()).invoke(event);
            return Unit.INSTANCE;
         case 15:
            PolymorphicSerializerHolder serializer = (PolymorphicSerializerHolder)this.target;
            DescriptorBuilder builder = (DescriptorBuilder)arg;
            DescriptorBuilder.addElement(builder, "type", StringSerializer.INSTANCE.getDescriptor(), 12);
            // Example: a base class Foo gives a contextual descriptor named
            // "kotlinx.serialization.Polymorphic<Foo>" for the "value" element, placed after the
            // string "type" element.
            DescriptorBuilder.addElement(
               builder,
               "value",
               SerialDescriptors.buildSerialDescriptor(
                  "kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", ContextualKind.INSTANCE, new SerialDescriptor[0]
               ),
               12
            );
            EmptyList annotations = serializer.annotations;
            builder.annotations = annotations;
            return Unit.INSTANCE;
         case 16:
            PurchaseErrorHandler errorHandler = (PurchaseErrorHandler)this.target;
            errorHandler.invoke((PurchasesError)arg);
            return Unit.INSTANCE;
         case 17:
            CustomerInfoCallback infoCallback = (CustomerInfoCallback)this.target;
            infoCallback.invoke((CustomerInfo)arg);
            return Unit.INSTANCE;
         case 18:
            ScaleProvider provider = (ScaleProvider)this.target;
            SemanticsReceiver semantics = (SemanticsReceiver)arg;
            // Progress semantics are set only for a positive scale; at zero or below the receiver
            // is left untouched.
            if (provider.scaleState.current() > 0.0F) {
               ProgressInfo progress = new ProgressInfo(provider.scaleState.current(), new FloatBounds(1.0F));
               KProperty[] properties = SemanticsAccessors.properties;
               SemanticsKey key = SemanticsKeys.PROGRESS;
               KProperty property = SemanticsAccessors.properties[1];
               semantics.set(key, progress);
            }
            return Unit.INSTANCE;
         case 19:
            PurchaseErrorForwarder forwarder = (PurchaseErrorForwarder)this.target;
            PurchasesError error = (PurchasesError)arg;
            // The error is logged before it is forwarded to the callback.
            PurchasesErrorLogger.logError(error);
            ((ErrorListener)forwarder.callback).invoke(error);
            return Unit.INSTANCE;
         case 20:
            PurchaseHistoryQuery historyQuery = (PurchaseHistoryQuery)this.target;
            BillingClient historyClient = (BillingClient)arg;
            AtomicBoolean historyDelivered = new AtomicBoolean(false);
            Date historyRequestDate = new Date();
            QueryPurchasesParams historyParams = BillingParams.buildQueryParams(historyQuery.request.productType);
            // A null params object means the product type was not accepted, so no query is sent.
            if (historyParams != null) {
               historyClient.queryPurchasesAsync(historyParams, new PurchaseHistoryListener(historyDelivered, historyQuery, historyRequestDate, 10));
            } else {
               Log.e("[Purchases] - ERROR", String.format("Invalid product type passed to %s.", Arrays.copyOf(new Object[]{"queryPurchaseHistory"}, 1)));
               // Instead of querying, a BillingResult with response code 5 is built and handed to
               // the handler, so the caller still gets a result.
               BillingResult historyResult = BillingResult.newBuilder().setResponseCode(5).build();
               BillingResultHandler.handleResult(historyQuery, historyResult, null, null, 12);
            }
            return Unit.INSTANCE;
         case 21:
            PurchaseQueryListener queryListener = (PurchaseQueryListener)this.target;
            BillingClient client = (BillingClient)arg;
            String productType = queryListener.params.productTypeName;
            QueryPurchasesParams queryParams = BillingParams.buildQueryParams(productType);
            // Same rule as the history query: a query only goes out when params could be built,
            // and each listener gets a fresh false flag and the request time.
            if (queryParams != null) {
               PurchaseResultCallback resultCallback = new PurchaseResultCallback(queryListener, 8);
               AtomicBoolean delivered = new AtomicBoolean(false);
               Date requestDate = new Date();
               client.queryPurchasesAsync(queryParams, new CallbackForwarder(delivered, queryListener, productType, requestDate, resultCallback, 3));
            } else {
               Log.e("[Purchases] - ERROR", String.format("Invalid product type passed to %s.", Arrays.copyOf(new Object[]{"queryPurchasesByType"}, 1)));
               BillingResult queryResult = BillingResult.newBuilder().setResponseCode(5).build();
               // The invalid-type path passes an empty map to the handler.
               BillingResultHandler.handleResult(queryListener, queryResult, EmptyMap.INSTANCE, null, 12);
            }
            return Unit.INSTANCE;
         case 22:
            ((ComposeHost)this.target).onValue(arg);
            return Unit.INSTANCE;
         case 23:
            RecomposerCore recomposer = (RecomposerCore)this.target;
            Throwable cause = (Throwable)arg;
            CancellationException cancellation = CancellationFactory.create("Recomposer effect job completed", cause);
            // The state change and the job handling happen under stateLock, so they are seen
            // together.
            synchronized (recomposer.stateLock) {
               Job runnerJob = recomposer.runnerJob;
               // With a runner job, the state goes to ShuttingDown and the job is cancelled; the
               // completion callback receives the original cause.
               if (runnerJob != null) {
                  MutableCounter shuttingDownState = recomposer.state;
                  RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                  shuttingDownState.setState(null, shuttingDown);
                  runnerJob.cancel(cancellation);
                  recomposer.currentTask = null;
                  runnerJob.invokeOnCompletion(new DispatchLambda3(8, recomposer, cause));
               } else {
                  // With no runner job, the cancellation is kept as closeCause and the state moves
                  // straight to ShutDown.
                  recomposer.closeCause = cancellation;
                  MutableCounter shutDownState = recomposer.state;
                  RecomposerState shutDown = RecomposerState.ShutDown;
                  shutDownState.setState(null, shutDown);
               }
            }
            return Unit.INSTANCE;
         case 24:
            ((ActionRouter)this.target).handle((UiAction)arg);
            return Unit.INSTANCE;
         case 25:
            EntryFilter snapshotFilter = ((SnapshotMap)this.target).filter;
            return (Object)(snapshotFilter != null ? snapshotFilter.matches(arg) : true);
         case 26:
            DragState dragState = (DragState)this.target;
            float delta = (Float)arg;
            IntHolder value = dragState.value;
            // The remainder carries sub-unit drag left over from earlier calls. Example: value 10,
            // remainder 0.4 and delta 0.7 give 11.1.
            float proposed = value.getIntValue() + delta + dragState.remainder;
            float clamped = ComposeUtilsKt.coerceInFloat(proposed, 0.0F, (float)dragState.maxValue.getIntValue());
            boolean withinBounds = proposed == clamped;
            float consumed = clamped - value.getIntValue();
            int rounded = Math.round(consumed);
            value.setIntValue(value.getIntValue() + rounded);
            // Continuing the example: 11.1 is in bounds, consumed is 1.1, the value becomes 11 and
            // about 0.1 is kept for the next call.
            dragState.remainder = consumed - rounded;
            // In bounds the full delta is reported as consumed. Past a bound only the clamped part
            // is: at value 100 with max 100 and delta 5, the result is 0.
            return !withinBounds ? consumed : delta;
         case 27:
            OffsetTransformer transformer = (OffsetTransformer)this.target;
            PackedOffset offset = (PackedOffset)arg;
            long mapped = transformer.mapPosition(transformer.source, offset.packedValue, transformer.target);
            return new PackedOffset(mapped);
         case 28:
            PointerFilter pointerFilter = (PointerFilter)this.target;
            PointerEvent pointerEvent = (PointerEvent)arg;
            // The event is consumed only for change types the filter accepts.
            if (pointerFilter.shouldConsume(pointerEvent.changeType)) {
               pointerEvent.consume();
            }

            return Unit.INSTANCE;
         default:
            // Every type outside 0 to 28 lands here.
            DescriptionHolder descriptionHolder = (DescriptionHolder)this.target;
            SemanticsAccessors.assign((SemanticsReceiver)arg, descriptionHolder.description);
            return Unit.INSTANCE;
      }
   }
}
