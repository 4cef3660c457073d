/*
 * Packs six small suspend jobs into one class, picked by caseIndex: read a saved init-success
 * flag, delete that flag, fetch the thread's Choreographer, run the startup tasks, start a quick
 * connection, and log the Kotlin runtime version. Callers go through invoke, which uses create to
 * build a fresh instance with the same caseIndex and then runs that instance's invokeSuspend with
 * Unit. Instances share no state beyond the static helpers their bodies call.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.Choreographer;

import java.lang.ref.WeakReference;

import kotlin.KotlinVersion;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import me.fentara.vpn.VPNApplication;

public final class AppInitCoroutine extends SuspendLambda implements Function2 {
  public final int caseIndex;

  public AppInitCoroutine(int i, Continuation continuation, int i2) {
    super(i, continuation);
    caseIndex = i2;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // The scope argument is ignored, and only the continuation and caseIndex carry over. Any index
    // outside 0 to 4 becomes 5, which still selects the default body.
    return switch (caseIndex) {
      case 0  ->  new AppInitCoroutine(2, continuation, 0);
      case 1  ->  new AppInitCoroutine(2, continuation, 1);
      case 2  ->  new AppInitCoroutine(2, continuation, 2);
      case 3  ->  new AppInitCoroutine(2, continuation, 3);
      case 4  ->  new AppInitCoroutine(2, continuation, 4);
      default ->  new AppInitCoroutine(2, continuation, 5);
    };
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    var unit = Unit.a;
    var scope = (CoroutineScope) obj;
    var continuation = (Continuation) obj2;
    // Cases 0 and 2 pass on the body's value, which is the stored flag or the Choreographer. The
    // other cases return Unit whatever their body produced.
    return switch (caseIndex) {
      case 0  ->  ((AppInitCoroutine) create(scope, continuation)).invokeSuspend(unit);
      case 1  ->  {
        ((AppInitCoroutine) create(scope, continuation)).invokeSuspend(unit);
        yield unit;
      }
      case 2  ->  ((AppInitCoroutine) create(scope, continuation)).invokeSuspend(unit);
      case 3  ->  {
        ((AppInitCoroutine) create(scope, continuation)).invokeSuspend(unit);
        yield unit;
      }
      case 4  ->  {
        ((AppInitCoroutine) create(scope, continuation)).invokeSuspend(unit);
        yield unit;
      }
      default ->  {
        ((AppInitCoroutine) create(scope, continuation)).invokeSuspend(unit);
        yield unit;
      }
    };
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    final var unit = Unit.a;
    return switch (caseIndex) {
      case 0 -> {
        ResultKt.throwOnFailure(obj);
        yield SharedPrefs.read("unityads-optimistic-init", "last_init_success");
      }

      case 1 -> {
        ResultKt.throwOnFailure(obj);
        // Mode 0 opens the file privately. commit writes synchronously, but its boolean result is
        // dropped, so a failed removal goes unnoticed.
        SharedPreferences sharedPreferences = AppContext.context.getSharedPreferences("unityads-optimistic-init", 0);
        if (sharedPreferences != null) {
          SharedPreferences.Editor editor = sharedPreferences.edit();
          editor.remove("last_init_success");
          editor.commit();
        }
        yield unit;
      }

      case 2 -> {
        ResultKt.throwOnFailure(obj);
        // getInstance is per-thread and throws if the running thread has no Looper.
        yield Choreographer.getInstance();
      }

      case 3 -> {
        ResultKt.throwOnFailure(obj);
        StartupTasks.run();
        yield unit;
      }

      case 4 -> {
        ResultKt.throwOnFailure(obj);
        WeakReference appRef = VPNApplication.instance;
        ConnectionController connectionController = AppAccess.getApp().connectionController;
        if (connectionController == null) {
          // If the helper returns instead of throwing, throw null still stops here with a
          // NullPointerException, so quickConnect is never reached with a null controller.
          Objects2.throwUninitialized("connectionController");
          throw null;
        }
        connectionController.quickConnect("always_on");
        yield unit;
      }

      default -> {
        ResultKt.throwOnFailure(obj);
        SdkLog.log("BidMachine", "Kotlin runtime version is " + KotlinVersion.CURRENT);
        yield unit;
      }
    };
  }
}
