/*
 * Packs many small callback implementations into one class: kind picks the behaviour where a
 * method needs it, and delegate holds the object each method acts on, whose real type depends on
 * the constructor used. Most methods cast delegate to the type they expect, so calling a method
 * that does not match how the instance was built fails with ClassCastException. The behaviours
 * include closing menu panels, building ContentInfo objects, updating interstitial load flags,
 * merging ByteString pieces on a stack, forwarding audio errors, resuming billing continuations
 * and posting request deliveries to an executor.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContentInfo;
import android.view.Window;

import com.explorestack.protobuf.ByteString;
import com.google.android.gms.tasks.OnSuccessListener;

import io.bidmachine.rendering.ad.view.AdView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class DispatchHolder implements OnSuccessListener, ExpansionCallback, PendingStateCallback, ContentInfoBuilder, ShaderProvider, DeliveryTarget, ValueFunction, ActionCallback, SafeConsumer {

   public final int kind;
   /**
    * Shared target of the public methods; it is final, so it is fixed at construction.
    */
   public final Object delegate;


   /**
    * Derives the delegate from kind alone: 15 gives a SizedBuffer of 10, 28 gives a
    * ConcurrentHashMap, 29 gives an ArrayDeque (the stack that pushByteString works on), and any
    * other kind gives a CopyOnWriteArrayList.
    */
   public DispatchHolder(int kind) {
      this.kind = kind;
      switch(kind) {
      case 15:
         this.delegate = new SizedBuffer(10);
         return;
      case 28:
         this.delegate = new ConcurrentHashMap<>();
         return;
      case 29:
         this.delegate = new ArrayDeque<>();
         return;
      default:
         this.delegate = new CopyOnWriteArrayList<>();
         return;
      }
   }

   public DispatchHolder(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Holds the view through a WeakReference, so this holder does not keep the view alive;
    * notifyViewabilityShown checks for a cleared reference.
    */
   public DispatchHolder(AdView view) {
      this.kind = 1;
      this.delegate = new WeakReference<>(view);
   }

   public DispatchHolder(ArrayList list) {
      this.kind = 18;
      this.delegate = Collections.unmodifiableList(list);
   }

   public DispatchHolder(Handler handler) {
      this.kind = 13;
      this.delegate = new HandlerWrapper(handler, 2);
   }

   public DispatchHolder(UUID uuid, int version, byte[] data, UUID[] keyIds) {
      this.kind = 27;
      this.delegate = uuid;
   }

   /**
    * Kind 9 starts a platform ContentInfo.Builder; setContentUri, setFlags, setExtras and build
    * all then work on that same builder.
    */
   public DispatchHolder(ClipData clip, int source) {
      this.kind = 9;
      this.delegate = ContentInfoApi.newBuilder(clip, source);
   }

   private void doNothing() {}

   /**
    * Checks that the value is non-null through getClass(), then calls onStart on the StateListener
    * delegate; the value itself is not read any further.
    */
   @Override
   public void process(Object value) {
      ((TimedValue)value).getClass();
      ((StateListener)this.delegate).onStart();
   }

   /**
    * A submenu is mapped to its root so that the panel lookup can match. The matching panel is
    * then reported through callOnPanelClosed with its featureId and closePanel gets true, while a
    * root menu's panel gets the caller's allMenusClosing value. With no panels or no match,
    * nothing happens.
    */
   @Override
   public void setExpanded(MenuModel menu, boolean allMenusClosing) {
      ActivityDelegateImpl delegateImpl = (ActivityDelegateImpl)this.delegate;
      MenuModel rootMenu = menu.getRootMenu();
      boolean isSubMenu;
      if(rootMenu != menu) {
         isSubMenu = true;
      } else {
         isSubMenu = false;
      }

      if(isSubMenu) {
         menu = rootMenu;
      }

      PanelState[] panels = delegateImpl.panels;
      int count;
      if(panels != null) {
         count = panels.length;
      } else {
         count = 0;
      }

      int index = 0;

      PanelState panel;
      // Linear scan for the first non-null panel whose menu is the same instance; running off the
      // end leaves panel null.
      while(true) {
         if(index >= count) {
            panel = null;
            break;
         }

         panel = panels[index];
         if(panel != null && panel.menu == menu) {
            break;
         }

         ++index;
      }

      if(panel != null) {
         if(isSubMenu) {
            delegateImpl.callOnPanelClosed(panel.featureId, panel, rootMenu);
            delegateImpl.closePanel(panel, true);
            return;
         }

         delegateImpl.closePanel(panel, allMenusClosing);
      }

   }

   @Override
   public Object apply(Object input) {
      Void unused = (Void)input;
      return (ResultHolder)this.delegate;
   }

   @Override
   public void setContentUri(Uri uri) {
      ContentInfoApi.setLinkUri((ContentInfo.Builder)this.delegate, uri);
   }

   /**
    * Each call builds a fresh ContentInfo from the builder's current state and wraps it twice,
    * first in AdEvent2 and then in ContentInfoWrapper.
    */
   @Override
   public ContentInfoWrapper build() {
      AdEvent2 wrapped = new AdEvent2(((ContentInfo.Builder)this.delegate).build());
      return new ContentInfoWrapper(wrapped);
   }

   @Override
   public void markPending() {
      ((InterstitialState)this.delegate).pending = true;
   }

   @Override
   public void setFlags(int flags) {
      ContentInfoApi.setFlags((ContentInfo.Builder)this.delegate, flags);
   }

   /**
    * Clears both loading and pending before logging the failure message under the
    * InterstitialViewModel tag; resetLoadState clears the same flags without logging.
    */
   @Override
   public void onLoadError(LoadFailure failure) {
      InterstitialState state = (InterstitialState)this.delegate;
      state.loading = false;
      state.pending = false;
      String message = failure.getMessage();
      AppLog.logError("InterstitialViewModel", message, null);
   }

   @Override
   public void resetLoadState() {
      InterstitialState state = (InterstitialState)this.delegate;
      state.loading = false;
      state.pending = false;
   }

   @Override
   public Shader getShader(boolean flag) {
      return (Shader)this.delegate;
   }

   // Merges the piece into the rope stack so that the resulting rope stays balanced.
   public void pushByteString(ByteString piece) {
      // Balanced pieces go onto the stack, possibly after merging; unbalanced w4 pieces are split
      // and retried, and any other ByteString subtype is rejected.
      if(piece.isBalanced()) {
         int size = piece.size();
         int depth = Arrays.binarySearch(com.explorestack.protobuf.w4.h_3, size);
         // Turns a miss into the index just below the insertion point: a search result of -4
         // (insertion point 3) becomes -3 and then 2.
         if(depth < 0) {
            depth++;
            depth = -depth - 1;
         }

         int nextMinLength = com.explorestack.protobuf.w4.d(depth + 1);
         ArrayDeque stack = (ArrayDeque)this.delegate;
         // The piece is pushed as is when the stack is empty or its top is at least w4.d(depth +
         // 1); otherwise the smaller neighbours are merged first.
         if(!stack.isEmpty() && ((ByteString)stack.peek()).size() < nextMinLength) {
            int minLength = com.explorestack.protobuf.w4.d(depth);
            ByteString prefix = (ByteString)stack.pop();
            // Joins each further top piece shorter than w4.d(depth) onto the front of prefix, so
            // the pieces keep their left-to-right order.
            while(!stack.isEmpty() && ((ByteString)stack.peek()).size() < minLength) {
               ByteString left = (ByteString)stack.pop();
               prefix = new com.explorestack.protobuf.w4(left, prefix);
            }

            com.explorestack.protobuf.w4 rope = new com.explorestack.protobuf.w4(prefix, piece);
            // Keeps folding stack pieces into the left of rope until the top piece reaches w4.d of
            // the rope's own adjusted depth plus one.
            while(!stack.isEmpty()) {
               int length = rope.c;
               int ropeDepth = Arrays.binarySearch(com.explorestack.protobuf.w4.h_3, length);
               if(ropeDepth < 0) {
                  ropeDepth++;
                  ropeDepth = -ropeDepth - 1;
               }

               ropeDepth++;
               int ropeMinLength = com.explorestack.protobuf.w4.d(ropeDepth);
               if(((ByteString)stack.peek()).size() >= ropeMinLength) {
                  break;
               }

               ByteString left = (ByteString)stack.pop();
               rope = new com.explorestack.protobuf.w4(left, rope);
            }

            stack.push(rope);
            return;
         }

         stack.push(piece);
         return;
      }

      // The d part is pushed before the e part, and each part in turn is pushed, merged or split
      // again.
      if(piece instanceof com.explorestack.protobuf.w4) {
         com.explorestack.protobuf.w4 rope = (com.explorestack.protobuf.w4)piece;
         this.pushByteString(rope.d);
         this.pushByteString(rope.e);
         return;
      }

      ArgumentChecks.throwUnexpectedType(piece.getClass(), "Has a new type of ByteString been created? Found ");
   }

   /**
    * Logs first, then posts an EventRunnable carrying the error to the dispatcher's handler; with
    * no handler the error is only logged.
    */
   public void onAudioSinkError(Exception error) {
      String message = "Audio sink error";
      String tag = "MediaCodecAudioRenderer";
      PlayerLog.logError(tag, message, error);
      AudioRenderer renderer = (AudioRenderer)this.delegate;
      AudioEventDispatcher dispatcher = renderer.eventDispatcher;
      Handler handler = (Handler)dispatcher.handler;
      if(handler != null) {
         EventRunnable task = new EventRunnable(dispatcher, error, 8);
         handler.post(task);
      }
   }

   /**
    * Each branch resumes the continuation once: response code 5 with a non-null value gives
    * ResultSuccess, code 5 with a null value gives NoResult.INSTANCE, and any other code gives a
    * BillingFailure carrying the outcome.
    */
   public void completeWithResult(BillingOutcome outcome, String value) {
      CancellableResume continuation = (CancellableResume)this.delegate;
      if(value != null && outcome.getResponseCode() == 5) {
         ResultSuccess success = new ResultSuccess(value);
         continuation.resumeWith(success);
      } else if(outcome.getResponseCode() == 5) {
         continuation.resumeWith(NoResult.INSTANCE);
      } else {
         BillingFailure failure = new BillingFailure(outcome);
         continuation.resumeWith(failure);
      }
   }

   public void notifyViewabilityShown() {
      // Kind 0 does nothing; any other kind reads the weakly held view and skips the event if the
      // view has been collected.
      int kind = this.kind;
      switch(kind) {
      case 0:
         break;
      default:
         AdView view = (AdView)((WeakReference)this.delegate).get();
         if(view != null) {
            int unusedValue = AdView.p;
            AdEventNotifier.dispatchEvent(view.c, false, "onViewabilityShown");
            view.c(true);
         }
         break;
      }

   }

   /**
    * Marks the request delivered and adds the marker on the calling thread before DeliveryRunnable
    * is handed to the executor, so both are recorded before delivery can start.
    */
   public void enqueueDelivery(NetworkRequest request, RequestResult result, CompletionAction action) {
      request.markDelivered();
      request.addMarker("post-response");
      Executor executor = (Executor)this.delegate;
      DeliveryRunnable task = new DeliveryRunnable(request, result, action);
      executor.execute(task);
   }

   /**
    * Kind 2 treats the delegate as a SuccessHandler and every other kind treats it as a Kotlin
    * Function1; both receive the result unchanged.
    */
   @Override
   public void onSuccess(Object result) {
      int kind = this.kind;
      Object target = this.delegate;
      switch(kind) {
      case 2:
         ((SuccessHandler)target).invoke(result);
         return;
      default:
         ((Function1)target).invoke(result);
      }
   }

   @Override
   public void setExtras(Bundle extras) {
      ContentInfoApi.setExtras((ContentInfo.Builder)this.delegate, extras);
   }

   /**
    * Only for the root menu, with an action bar, a non-null window callback and a delegate that is
    * not destroyed, is the callback told that the menu opened with feature id 108; the method
    * always returns true.
    */
   @Override
   public boolean isExpanded(MenuModel menu) {
      ActivityDelegateImpl delegateImpl = (ActivityDelegateImpl)this.delegate;
      if(menu == menu.getRootMenu() && delegateImpl.hasActionBar) {
         Window.Callback callback = delegateImpl.window.getCallback();
         if(callback != null) {
            boolean destroyed = delegateImpl.destroyed;
            if(!destroyed) {
               callback.onMenuOpened(108, menu);
            }
         }
      }

      return true;
   }
}
