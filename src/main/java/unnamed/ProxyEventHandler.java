/*
 * Serves as a dynamic-proxy handler whose behaviour depends on the kind given at construction,
 * with the target cast to a different type for each kind. Kind 0 forwards calls to a delegate.
 * Kind 1 turns reflective offerwall callbacks into log lines and coroutine tasks on the
 * repository's scope. Kind 2 and every other value pick out image-available callbacks and post the
 * bitmap for a player view. Every path except kind 0's forwarding returns null, so any proxied
 * method handled there must return void or a reference type.
 */
package unnamed;

import android.graphics.Bitmap;

import io.bidmachine.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

public final class ProxyEventHandler implements InvocationHandler {

    public final int kind;

    public final Object target;

    public ProxyEventHandler(Object obj, int id) {
        this.kind = id;
        this.target = obj;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        switch (this.kind) {
            case 0:
                ProxyDelegate delegate = (ProxyDelegate) this.target;
                // Calls declared by ResettableListener are swallowed; all others go to the delegate.
                if (Objects2.areEqual(method.getDeclaringClass(), ResettableListener.class)) {
                    return null;
                }
                // Proxies pass null as the argument array for no-argument methods, so an empty
                // array is used instead to keep copyOf and invoke working.
                if (objArr == null) {
                    objArr = new Object[0];
                }
                try {
                    // The delegate must be an instance of the method's declaring class; otherwise
                    // invoke throws IllegalArgumentException.
                    return method.invoke(delegate, Arrays.copyOf(objArr, objArr.length));
                } catch (InvocationTargetException e) {
                    // Unwrapping rethrows the delegate's own exception instead of the reflection
                    // wrapper.
                    throw e.getTargetException();
                }
            case 1:
                OfferwallRepository offerwallRepository = (OfferwallRepository) this.target;
                CoroutineScope scope = offerwallRepository.scope;
                String name = method.getName();
                if (name == null) {
                    return null;
                }
                // Callback names not listed here are ignored and return null.
                switch (name) {
                    case "onRequestSuccess":
                        Object obj2 = objArr[0];
                        // The getClass call acts as a null check: a null placement argument throws
                        // NullPointerException before any work is done.
                        obj2.getClass();
                        String b = OfferwallRepository.getPlacementName(obj2);
                        // isContentAvailable is looked up among the runtime class's own declared
                        // methods. If it is missing, NoSuchMethodException escapes to the proxy's
                        // caller, and a null result is treated as false.
                        Boolean available = (Boolean) obj2.getClass().getDeclaredMethod("isContentAvailable", null).invoke(obj2, null);
                        boolean booleanValue2 = false;
                        if (available != null) {
                            booleanValue2 = available;
                        }
                        AppLog.log("Placement request succeeded: " + b + " - isContentAvailable: " + booleanValue2);
                        // The launched task receives the availability flag, the repository and the
                        // placement name.
                        CoroutineLauncher.launch(scope, null, null, new RequestSuccessTask(booleanValue2, offerwallRepository, b, null), 3);
                        return null;
                    case "onContentReady":
                        Object obj3 = objArr[0];
                        obj3.getClass();
                        String b2 = OfferwallRepository.getPlacementName(obj3);
                        AppLog.log("Placement content ready: " + b2);
                        // Each status callback passes its own code to StatusEventEmitter: 2 for
                        // ready, 3 for shown, 4 for dismissed and 1 for failure.
                        CoroutineLauncher.launch(scope, null, null, new StatusEventEmitter(offerwallRepository, b2, null, 2), 3);
                        return null;
                    case "onContentShow":
                        Object obj4 = objArr[0];
                        obj4.getClass();
                        String b3 = OfferwallRepository.getPlacementName(obj4);
                        AppLog.log("Placement content shown: " + b3);
                        CoroutineLauncher.launch(scope, null, null, new StatusEventEmitter(offerwallRepository, b3, null, 3), 3);
                        return null;
                    case "onContentDismiss":
                        Object obj5 = objArr[0];
                        obj5.getClass();
                        String b4 = OfferwallRepository.getPlacementName(obj5);
                        AppLog.log("Placement content dismissed: " + b4);
                        CoroutineLauncher.launch(scope, null, null, new StatusEventEmitter(offerwallRepository, b4, null, 4), 3);
                        return null;
                    case "onRequestFailure":
                        Object obj6 = objArr[0];
                        obj6.getClass();
                        String b5 = OfferwallRepository.getPlacementName(obj6);
                        // A null placement name is removed under the empty-string key, because the
                        // name is replaced with "" before the remove call.
                        offerwallRepository.requestedPlacements.remove(b5 != null ? b5 : "");
                        Object obj7 = objArr[1];
                        // The error's code and message are read from public fields of the second
                        // argument. A missing field throws NoSuchFieldException, and a non-Integer
                        // code throws ClassCastException.
                        Integer num = (Integer) obj7.getClass().getField("code").get(obj7);
                        String str = (String) obj7.getClass().getField("message").get(obj7);
                        AppLog.logError("Placement request failed: " + b5 + " - errorCode: " + num + ", errorMessage: " + str);
                        CoroutineLauncher.launch(scope, null, null, new StatusEventEmitter(offerwallRepository, b5, null, 1), 3);
                        return null;
                    default:
                        return null;
                }
            case 2:
                PlayerView it = (PlayerView) this.target;
                int id = io.bidmachine.media3.ui.PlayerView.I;
                // Only onImageAvailable is acted on, and the bitmap is taken from the second
                // argument.
                if (method.getName().equals("onImageAvailable")) {
                    Bitmap rawCover = (Bitmap) objArr[1];
                    // The bitmap is wrapped in a PayloadRunnable with code 5 and posted rather
                    // than applied on the calling thread.
                    it.q.post(new PayloadRunnable(5, it, rawCover));
                }
                return null;
            default:
                androidx.media3.ui.PlayerView player = (androidx.media3.ui.PlayerView) this.target;
                int id2 = androidx.media3.ui.PlayerView.I;
                if (method.getName().equals("onImageAvailable")) {
                    Bitmap rawCover2 = (Bitmap) objArr[1];
                    // This branch is the same as kind 2, but for the other PlayerView type, and it
                    // uses code 6.
                    player.q.post(new PayloadRunnable(6, player, rawCover2));
                }
                return null;
        }
    }
}
