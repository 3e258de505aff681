package unnamed;

public final class ContinuationImpl2 extends ContinuationBase {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the continuation as resumed, so emitAll takes the stored result instead
      // of starting over.
      this.label |= Integer.MIN_VALUE;
      // Re-enters the suspending function; its return value is not used here.
      FlowOps.emitAll(null, null, this);
      return CoroutineIntrinsics.COROUTINE_SUSPENDED;
   }

   public ContinuationImpl2(ContinuationRef completion) {
      super(completion);
   }
}
