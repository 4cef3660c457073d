package unnamed;

/**
 * Continuation that resumes a suspended CoroutineBody state machine.
 */
public final class BodyContinuation extends Continuation2 {

  public final CoroutineBody body;

  // Saved locals so they survive the suspension point:
  public int label;
  public Object savedA, savedB;
  public StateSlot savedFlowA, savedFlowB;
  public FileCacheStore savedState;
  public Object result;
  public StateSlot first;

  public BodyContinuation(CoroutineBody body, Continuation2 completion) {
    super(completion);
    this.body = body;
  }

  @Override
  public Object invokeSuspend(Object value) {
    this.result = value;
    // Setting the sign bit marks the continuation as resumed while the low bits still hold the
    // saved label for execute.
    this.label |= 0x80000000;
    return body.execute(null,null,this);
  }

}
