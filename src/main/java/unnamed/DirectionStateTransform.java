/*
 * Coroutine lambda that combines an ad state, a connection state and an enabled flag into one ad
 * state. invoke copies the three arguments into a new instance bound to the given continuation and
 * runs invokeSuspend at once. invokeSuspend swaps NONE for UNKNOWN unless the connection is DOWN
 * and the flag is false, and passes every other state through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DirectionStateTransform extends SuspendLambdaBase implements QuadFunction {
  public AdState adState;
  public ConnectionState connectionState;
  public boolean enabled;

  @Override
  public final Object invoke(Object state,
                             Object connection,
                             Object enabledFlag,
                             Object continuation) {
    // A fresh instance per call keeps each call's arguments apart; arity 4 counts the three inputs
    // plus the continuation.
    DirectionStateTransform transform = new DirectionStateTransform(4, (Continuation) continuation);
    transform.adState = (AdState) state;
    transform.connectionState = (ConnectionState) connection;
    transform.enabled = ((Boolean) enabledFlag).booleanValue();
    return transform.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    AdState state = adState;
    ConnectionState connection = connectionState;
    boolean isEnabled = enabled;
    ResultChecks.throwOnFailure(result);
    StateDefaults.INSTANCE.getClass();
    // getClass throws NullPointerException on a null reference, so it works here as a null check.
    connection.getClass();
    // A NONE state becomes UNKNOWN unless the connection is DOWN while disabled
    int replaceNone = connection == ConnectionState.DOWN && !isEnabled ? 0 : 1;
    state.getClass();
    // Example: NONE with DOWN and enabled false gives replaceNone 0 and stays NONE; NONE with DOWN
    // and enabled true becomes UNKNOWN.
    if (replaceNone != 0 && state == AdState.NONE) {
      return AdState.UNKNOWN;
    }
    return state;
  }

  public DirectionStateTransform(int arity, Continuation continuation) {
    super(arity, continuation);
  }
}
