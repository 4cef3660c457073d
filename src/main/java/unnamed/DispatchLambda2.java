/*
 * Function1 that routes many unrelated one-argument callbacks through a single class: the int kind
 * chosen at construction selects a branch of invoke, and the stored first and second objects carry
 * the captured state that branch needs. Each branch casts p1 and the captures to the types it
 * expects, so a kind paired with objects of other types fails with ClassCastException when
 * invoked. Most branches return Unit.INSTANCE, a few return an object built from the captures, and
 * two return null on a state they cannot handle. Kinds 0 to 28 have their own branches and any
 * other kind falls through to the log-upload branch.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.PopupLayout;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.android.billingclient.api.Purchase;
import com.appodeal.consent.ConsentManagerError;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda2 implements Function1 {
	/**
	 * Selects the branch of invoke and stays fixed for the object's lifetime.
	 */
	public final int kind;
	public final Object first;
	public final Object second;

	/**
	 * General constructor: the caller must pair kind with first and second of the types that
	 * branch casts them to.
	 */
	public DispatchLambda2(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Preset for kind 27, storing the handle as first and the axis as second, the two objects that
	 * branch reads.
	 */
	public DispatchLambda2(ScrollHandle rowScopeInstance, SelectionCallback selectionLambda, ScrollAxis orientation) {
		this.kind = 27;
		this.first = rowScopeInstance;
		this.second = orientation;
	}

	/**
	 * Preset for kind 25, storing the manager as first and the callback as second, the two objects
	 * that branch reads.
	 */
	public DispatchLambda2(PurchaseManager manager, Date date, RequestOptions options, CustomerInfoCallback callback) {
		this.kind = 25;
		this.first = manager;
		this.second = callback;
	}

	@Override
	public Object invoke(Object p1) {
		switch (this.kind) {
			case 0: {
				Throwable error = (Throwable) p1;
				LspInstanceRegistry registryLock = (LspInstanceRegistry) this.first;
				InstanceEntry account = (InstanceEntry) this.second;
				// The stored entry is released whatever the Throwable is, since the error is not
				// inspected.
				registryLock.release(account);
				return Unit.INSTANCE;
			}
			case 1: {
				PurchasesError err = (PurchasesError) p1;
				// getClass() throws NullPointerException on a null error, so a null argument fails
				// before any callback runs.
				err.getClass();
				CallbackCache future = (CallbackCache) this.first;
				List cancellationCallbacks = (List) this.second;
				List unregisterCallbacks;
				synchronized (future) {
					// The stored list is the key into future.pending, and removing it under the
					// cache's monitor means only one caller obtains that batch of callbacks; later
					// calls get null and do nothing.
					unregisterCallbacks = (List) ((LinkedHashMap)future.pending).remove(cancellationCallbacks);
				}
				if (unregisterCallbacks != null) {
					// The callbacks run after the monitor is released, so arbitrary callback code
					// never runs while holding it.
					Iterator it = unregisterCallbacks.iterator();
					while (it.hasNext()) {
						Pair<?,?> pair = (Pair<?,?>) it.next();
						// Component d of each pair is the function that receives the error.
						Function1 callback = (Function1) pair.d;
						callback.invoke(err);
					}
				}
				return Unit.INSTANCE;
			}
			case 2: {
				PurchasesError error = (PurchasesError) p1;
				StoreTransaction transaction = (StoreTransaction) this.second;
				PurchaseFlow.onTransactionError(((PurchaseFlow)this.first), transaction, error);
				return Unit.INSTANCE;
			}
			case 3: {
				CoroutineScope scope = (CoroutineScope) p1;
				PointerChangeHandler pointerChange = (PointerChangeHandler) this.first;
				ViewScopeCollector binder = (ViewScopeCollector) this.second;
				return new ScopedEffect(pointerChange, new DeferredTask(binder, 13));
			}
			case 4: {
				AdResult loadState = (AdResult) p1;
				PopupLayout layout = (PopupLayout) this.first;
				PopupAnchor anchorEntity = (PopupAnchor) this.second;
				// The anchor is applied as position provider before r() is called, and a
				// NoOpDisposable is handed back instead of Unit.
				layout.setPositionProvider(anchorEntity);
				layout.r();
				return new NoOpDisposable(0);
			}
			case 5: {
				ElementChain clientEntitlements = (ElementChain) p1;
				LayoutNode navHostLayoutNode = (LayoutNode) this.first;
				ElementChain sideEffect = (ElementChain) this.second;
				ValueMapper2 mapper = AndroidViewHolder.C;
				// h0 receives the incoming chain followed, through then, by the stored chain.
				navHostLayoutNode.h0(clientEntitlements.then(sideEffect));
				return Unit.INSTANCE;
			}
			case 6: {
				LoadedAd ad = (LoadedAd) p1;
				Function1 callback = (Function1) this.first;
				DispatchLambda callback2 = (DispatchLambda) this.second;
				// The first callback is optional and receives null, and it runs before callback2
				// gets the loaded ad.
				if (callback != null) {
					callback.invoke(null);
				}

				callback2.invoke(ad);

				return Unit.INSTANCE;
			}
			case 7: {
				AnchorEvent anchor = (AnchorEvent) p1;
				TaskOwner owner = (TaskOwner) this.first;
				JobActions actions = (JobActions) this.second;
				Unit anchor2 = Unit.INSTANCE;
				// The owner's pending task is cancelled and cleared first, then the job is
				// completed with Unit and cleared, so neither field can be acted on twice.
				CancellableTask task = owner.pendingTask;
				if (task != null) {
					task.cancel();
				}

				owner.pendingTask = null;
				Deferred2 job = actions.job;
				if (job != null) {
					job.complete(anchor2);
				}

				actions.job = null;
				return anchor2;
			}
			case 8: {
				AdResult adResult = (AdResult) p1;
				SubscriptionHandle subscription = (SubscriptionHandle) this.first;
				ToggleHolder holder = (ToggleHolder) this.second;
				SubscriptionManager subscriptionManager = subscription.manager;
				// With a manager present the holder's entry goes to it; otherwise the back
				// dispatcher must exist and receives the holder's callback.
				if (subscriptionManager != null) {
					SubscriptionManager.addEntry(subscriptionManager, holder.entry);
				} else {
					BackNavigationDispatcher cancellationSignal = subscription.dispatcher;
					if (cancellationSignal == null) {
						// With neither target available, fail is called and null is returned.
						CoroutineErrors.fail("Unreachable");
						return null;
					}

					cancellationSignal.addCallback(holder.callback);
				}

				return new AdTask(0, subscription, holder);
			}
			case 9: {
				CoroutineScope scope = (CoroutineScope) this.first;
				StateHolder state = (StateHolder) this.second;
				TransitionEvent transition = (TransitionEvent) p1;
				CoroutineLauncher.launch(scope, null, null, new SuspendDispatchLambda(transition, state, null, 14), 3);
				return Unit.INSTANCE;
			}
			case 10: {
				ProductListCallback callback = (ProductListCallback) this.first;
				List purchaseWrappers = (List) this.second;
				List boundProducts = (List) p1;
				boundProducts.getClass();
				Collection purchaseWrappers2 = purchaseWrappers;
				// The callback receives the incoming products followed by the stored wrappers,
				// e.g. [p1] plus [w1, w2] gives [p1, w1, w2].
				callback.invoke(CollectionUtils.plus((Iterable<?>) boundProducts, purchaseWrappers2));
				return Unit.INSTANCE;
			}
			case 11: {
				String productId = (String) p1;
				productId.getClass();
				StoreTransaction transaction = (StoreTransaction) this.second;
				BillingProcessor processor = (BillingProcessor) this.first;
				// The product id is recorded together with the transaction's auto-renewing flag.
				processor.renewalTracker.record(productId, transaction.isAutoRenewing());
				return Unit.INSTANCE;
			}
			case 12: {
				Purchase purchase = (Purchase) this.second;
				PurchaseContext conductor = (PurchaseContext) p1;
				conductor.getClass();
				SwitchedLambda2 callback = (SwitchedLambda2) this.first;
				// The stored purchase is converted using the incoming context, and the result is
				// passed to the callback.
				callback.invoke(PageHeaderValidator.toTransaction(purchase, conductor));
				return Unit.INSTANCE;
			}
			case 13: {
				Function1 callback = (Function1) p1;
				callback.getClass();
				BillingProcessor client = (BillingProcessor) this.first;
				ResultCallback3 callback2 = (ResultCallback3) this.second;
				// Kinds 13, 15 and 16 share one shape, queueing the stored request with the
				// incoming callback on the billing processor.
				client.enqueue(callback2, callback);
				return Unit.INSTANCE;
			}
			case 14: {
				Map transactionMap = (Map) p1;
				String transactionToken = (String) this.second;
				transactionMap.getClass();
				Function1 callback = (Function1) this.first;
				Iterable transactionList = transactionMap.values();
				boolean isSubscription;
				// An empty collection reports false without iterating.
				if ((transactionList instanceof Collection) && ((Collection<?>) transactionList).isEmpty()) {
					isSubscription = false;
				} else {
					Iterator it = transactionList.iterator();
					// The map's values are scanned for a transaction whose purchase token equals
					// the stored token: running out of values reports false, and a match ends the
					// loop and reports true. E.g. tokens a and b with stored token b give true on
					// the second step.
					do {
						if (!it.hasNext()) {
							isSubscription = false;
							callback.invoke(isSubscription);
							return Unit.INSTANCE;
						}
					} while (!Objects2.areEqual(((StoreTransaction)it.next()).getPurchaseToken(), transactionToken));
					isSubscription = true;
				}
				callback.invoke(isSubscription);
				return Unit.INSTANCE;
			}
			case 15: {
				p1.getClass();
				BillingProcessor client = (BillingProcessor) this.first;
				QueryRequest s = (QueryRequest) this.second;
				Function1 callback = (Function1) p1;
				client.enqueue(s, callback);
				return Unit.INSTANCE;
			}
			case 16: {
				p1.getClass();
				BillingProcessor client = (BillingProcessor) this.first;
				ServiceRequest s = (ServiceRequest) this.second;
				Function1 callback = (Function1) p1;
				client.enqueue(s, callback);
				return Unit.INSTANCE;
			}
			case 17: {
				TextLayoutBase textLayoutBase = (TextLayoutBase) this.first;
				AdRenderer adRenderer = (AdRenderer) p1;
				PaywallValidationResult paywallValidationResult = (PaywallValidationResult) this.second;
				// The ad is rendered with the validation result's config.
				AdRenderer.render(adRenderer, textLayoutBase, paywallValidationResult.config);
				return Unit.INSTANCE;
			}
			case 18: {
				ResettableListener listener = (ResettableListener) p1;
				Brush brush = (Brush) this.second;
				ContainerPath containerPainter = (ContainerPath) this.first;
				// The listener is reset before drawing, and kinds 19 and 22 do the same.
				listener.resetState();
				DrawUtils.drawWithBrush(listener, containerPainter, brush, 0.0F, null, 60);
				return Unit.INSTANCE;
			}
			case 19: {
				ResettableListener listener = (ResettableListener) p1;
				Brush brush = (Brush) this.second;
				ExoPlayerWrapper playerHolder = (ExoPlayerWrapper) this.first;
				listener.resetState();
				// Same as kind 18, except that it draws the player holder's delegate.
				DrawUtils.drawWithBrush(listener, playerHolder.delegate, brush, 0.0F, null, 60);
				return Unit.INSTANCE;
			}
			case 20: {
				Throwable error = (Throwable) p1;
				CompletionRelay handler = (CompletionRelay) this.first;
				// The Throwable is ignored, so completion is reported for the stored key whether
				// or not an error occurred.
				handler.target.onComplete((RelayKey) this.second);
				return Unit.INSTANCE;
			}
			case 21: {
				ConsentManagerError error = (ConsentManagerError) p1;
				error.getClass();
				AdsConsentManager manager = (AdsConsentManager) this.first;
				CompletableResult completable = (CompletableResult) this.second;
				// A failed consent update is logged, and the consent is still completed, with true
				// as the second argument.
				manager.logError("Consent info update", error);
				manager.completeConsent(completable, true);
				return Unit.INSTANCE;
			}
			case 22: {
				ResettableListener listener = (ResettableListener) p1;
				Brush brush = (Brush) this.second;
				BackgroundPainter backgroundPainter = (BackgroundPainter) this.first;
				listener.resetState();
				boolean hasStroke = ((Boolean)backgroundPainter.strokeVisible.getValue()).booleanValue();
				// Fills only when stroke or fill visibility is on; when both are false, nothing is
				// drawn after the reset.
				if (hasStroke || ((Boolean)backgroundPainter.fillVisible.getValue()).booleanValue()) {
					DrawUtils.fillWithBrush(listener, brush, 0L, 0L, 0.0F, null, 0, 126);
				}

				return Unit.INSTANCE;
			}
			case 23: {
				Context context = ((BeginSignInController) this.second).context;
				Unit callback = Unit.INSTANCE;
				CredentialProviderPlayServicesImpl.Companion.getClass();
				CancellationSignal cancellationSignal = (CancellationSignal) this.first;
				// Nothing is started once the signal has been cancelled.
				if (!CancellationChecks.isCancelled(cancellationSignal)) {
					Intent callback2 = new Intent(context, HiddenActivity.class);
					// The intent carries the controller's result receiver under the begin-sign-in
					// tag, plus the pending intent taken from the result.
					IntentExtras.putResultReceiver(((BeginSignInController)this.second).resultReceiver, callback2, "BEGIN_SIGN_IN");
					callback2.putExtra("EXTRA_FLOW_PENDING_INTENT", ((BeginSignInResult)p1).getPendingIntent());
					try {
						context.startActivity(callback2);
					} catch (Exception e) {
						CredentialProviderPlayServicesImpl.Companion.getClass();
						// If the activity cannot be started, the controller's fallback runnable is
						// posted to its executor, unless cancellation has arrived in the meantime.
						if (!CancellationChecks.isCancelled(cancellationSignal)) {
							((BeginSignInController)this.second).executor().execute(new SwitchRunnable2((BeginSignInController)this.second, 1));
						}
					}
				}

				return callback;
			}
			case 24: {
				Context context = ((SignInIntentController) this.second).context;
				Unit callback = Unit.INSTANCE;
				p1.getClass();
				CredentialProviderPlayServicesImpl.Companion.getClass();
				CancellationSignal cancellationSignal = (CancellationSignal) this.first;
				// Same flow as kind 23, except that the incoming value is itself the PendingIntent
				// and the receiver tag differs.
				if (!CancellationChecks.isCancelled(cancellationSignal)) {
					Intent callback2 = new Intent(context, HiddenActivity.class);
					IntentExtras.putResultReceiver(((SignInIntentController)this.second).resultReceiver, callback2, "SIGN_IN_INTENT");
					callback2.putExtra("EXTRA_FLOW_PENDING_INTENT", (PendingIntent)p1);
					try {
						context.startActivity(callback2);
					} catch (Exception e) {
						CredentialProviderPlayServicesImpl.Companion.getClass();
						if (!CancellationChecks.isCancelled(cancellationSignal)) {
							((SignInIntentController)this.second).executor().execute(new SwitchRunnable2((SignInIntentController)this.second, 2));
						}
					}
				}

				return callback;
			}
			case 25: {
				PurchaseManager manager = (PurchaseManager) this.first;
				CustomerInfoCallback callback = (CustomerInfoCallback) this.second;
				PurchaseResult purchaseResult = (PurchaseResult) p1;
				purchaseResult.getClass();
				PurchaseOutcome value = purchaseResult.outcome;
				Object lock = manager.lock;
				// The callback is optional, and without one the outcome is ignored.
				if (callback != null) {
					// The outcome must be one of two wrappers: CustomerInfo goes to onReceived,
					// PurchasesError to onError, and any other type reaches unexpectedBranch and
					// returns null.
					if (value instanceof CustomerInfoWrapper) {
						callback.onReceived((CustomerInfo)((CustomerInfoWrapper)value).value);
					} else {
						if (!(value instanceof PurchasesErrorWrapper)) {
							ArgumentChecks.unexpectedBranch();
							return null;
						}
						callback.onError((PurchasesError)((PurchasesErrorWrapper)value).value);
					}
				}

				return Unit.INSTANCE;
			}
			case 26: {
				IOException exception = (IOException) p1;
				exception.getClass();
				ConnectionPool connectionLock = (ConnectionPool) this.first;
				PooledConnection connection = (PooledConnection) this.second;
				// The connection is marked broken while holding the pool's monitor.
				synchronized (connectionLock) {
					connection.markBroken();
				}
				return Unit.INSTANCE;
			}
			case 27: {
				MeasuredSize intSize = (MeasuredSize) p1;
				ScrollHandle rowScopeInstance = (ScrollHandle) this.first;
				ScrollAxis orientation = (ScrollAxis) this.second;
				long selectableMeasureAndLayout = intSize.packed;
				long sizePx = SizeMath.scale(1.0F, selectableMeasureAndLayout);
				SelectionHandler selectionLambda = SelectionDefaults.DEFAULT;
				// The packed value holds width in the high and height in the low 32 bits.
				float mainAxisSize = Float.intBitsToFloat((int)((orientation == ScrollAxis.Vertical)
					? sizePx & 0xFFFFFFFFL
					: sizePx >> 32));
				ScrollModel itemWeight = rowScopeInstance.state;

				// The scroll state consumes the main-axis size, and the result is dispatched
				// together with the state's offset.
				ScrollDispatcher.dispatch(itemWeight.offset, itemWeight.consume(mainAxisSize));
				return Unit.INSTANCE;
			}
			case 28: {
				// The incoming list is handed whole to handleItems along with the stored sink and
				// handler.
				ItemListHandler.handleItems((ItemSink) this.first, (ItemListHandler) this.second, (List) p1);
				return Unit.INSTANCE;
			}
			default: {
				// Any kind not matched above, including values over 28, turns the batch of log
				// records into an export payload and posts it.
				List batch = (List) p1;
				ClientProvider client = (ClientProvider) this.first;
				LazyHolder dataSource = (LazyHolder) this.second;
				batch.getClass();
				// Resource attributes start from the lazily loaded map, and the SDK name and
				// version are put afterwards, so they replace any same-named keys from that map.
				Map set = (Map) dataSource.getValue();
				set.getClass();
				String inputValue = client.config.sdkName;
				String userValue = client.config.sdkVersion;
				inputValue.getClass();
				userValue.getClass();
				LinkedHashMap<Object,Object> inputContent = new LinkedHashMap<Object,Object>();
				inputContent.putAll(set);
				inputContent.put("telemetry.sdk.name", inputValue);
				inputContent.put("telemetry.sdk.version", userValue);
				ArrayList<LinkedHashMap<Object,Object>> xValues = new ArrayList<LinkedHashMap<Object,Object>>(CollectionSizes.sizeOrDefault((Iterable) batch, 10));
				Iterator it = batch.iterator();
				while (it.hasNext()) {
					LogRecord value = (LogRecord) it.next();
					value.getClass();
					LogLevel level = value.level;
					List flags = value.featureFlags;
					// Optional attributes are added only when present: null strings and an empty
					// feature-flag list are left out, and the record's own attributes are merged
					// last, overriding same-named keys.
					LinkedHashMap optional = new LinkedHashMap();
					String distinctId = value.distinctId;
					if (distinctId != null) {
						optional.put("posthogDistinctId", distinctId);
					}

					String sessionId = value.sessionId;
					if (sessionId != null) {
						optional.put("sessionId", sessionId);
					}

					String screen = value.screenName;
					if (screen != null) {
						optional.put("screen.name", screen);
					}

					String appState = value.appState;
					if (appState != null) {
						optional.put("app.state", appState);
					}

					if (!flags.isEmpty()) {
						optional.put("feature_flags", flags);
					}

					Map eventData = value.attributes;
					optional.putAll(eventData);
					LinkedHashMap<Object,Object> outputContent = new LinkedHashMap<Object,Object>();
					outputContent.put("timeUnixNano", value.timeUnixNano);
					outputContent.put("observedTimeUnixNano", value.observedTimeUnixNano);
					outputContent.put("severityNumber", level.number);
					outputContent.put("severityText", level.text);
					String message = value.message;
					outputContent.put("body", ByteStringUtils.mapOf(new Pair("stringValue", message)));
					// The attributes entry is written only when at least one optional attribute
					// exists.
					if (!optional.isEmpty()) {
						outputContent.put("attributes", AppHelpers.toKeyValueList(optional));
					}

					String traceId = value.traceId;
					if (traceId != null) {
						outputContent.put("traceId", traceId);
					}

					String spanId = value.spanId;
					if (spanId != null) {
						outputContent.put("spanId", spanId);
					}

					// flags is written as an int, and only when present.
					Number flags1 = value.flags;
					if (flags1 != null) {
						outputContent.put("flags", flags1.intValue());
					}

					xValues.add(outputContent);
				}
				// The records are nested as resourceLogs holding the resource attributes and
				// scopeLogs, and scopeLogs holds the scope name and version and the record list;
				// each call yields one resource and one scope.
				Pair[] rootPairs = new Pair[2];
				ArrayList resourceAttributes = AppHelpers.toKeyValueList(inputContent);
				Map resource = ByteStringUtils.mapOf(new Pair("attributes", resourceAttributes));
				rootPairs[0] = new Pair("resource", resource);
				Pair[] scopePairs = new Pair[2];
				Map scope = MapUtils.mapOf(new Pair("name", inputValue), new Pair("version", userValue));
				scopePairs[0] = new Pair("scope", scope);
				scopePairs[1] = new Pair("logRecords", xValues);
				List scopeLogs = ListUtils.listOf(MapUtils.mapOf(scopePairs));
				rootPairs[1] = new Pair("scopeLogs", scopeLogs);
				List resourceLogs = ListUtils.listOf(MapUtils.mapOf(rootPairs));
				Map payload = ByteStringUtils.mapOf(new Pair("resourceLogs", resourceLogs));
				// The endpoint adds the logs path and the API key, as token, to the client's host,
				// and the request is sent as a POST with a DispatchFunction3 holding the client,
				// payload and endpoint.
				String endpoint = client.host() + "/i/v1/logs?token=" + client.config.apiKey;
				client.send(client.buildRequest(endpoint, "POST", new DispatchFunction3(client, payload, endpoint, 23)), false);
				return Unit.INSTANCE;
			}
		}
	}
}
