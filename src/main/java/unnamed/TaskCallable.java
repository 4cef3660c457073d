/*
 * A Callable that picks, by kind, which single action to run on the stored target and returns that
 * action's result. Kinds 0 to 5 call helpers on SDK types, a queue or a file, and any other kind
 * uses a WindowManager helper. The target must match the cast its kind expects, or call throws
 * ClassCastException.
 */
package unnamed;

import android.view.WindowManager;

import androidx.work.impl.utils.IdGenerator;

import io.appmetrica.analytics.impl.B0;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function0;

public final class TaskCallable implements Callable {
   public final int kind;
   public final Object target;

   public TaskCallable(final Object target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            return ((B0)this.target).p();
         case 1:
            // peek does not remove the head; on an empty queue the result is null.
            return ((LinkedBlockingQueue)this.target).peek();
         case 2:
            return IdGenerator.b((IdGenerator)this.target);
         case 3:
            return ((com.startapp.sdk.common.advertisingid.a)this.target).b();
         case 4:
            return com.vungle.ads.internal.session.b.a((File)this.target);
         case 5:
            return com.vungle.ads.internal.embeddedbrowser.n.a((Function0)this.target);
         default:
            return yads.zj4.a((WindowManager)this.target);
      }
   }
}
