/*
 * Channel-flow operator that holds the upstream flow and a suspend block, and rebuilds itself
 * through create when it is given a new context, capacity or overflow policy. collectTo runs a z9
 * step in a new scope through CoroutineRunner.runScoped. It returns COROUTINE_SUSPENDED when that
 * step suspends and Unit when it completes.
 */
package unnamed;

import kotlin.Unit;

public final class FlowProduceNode extends ChannelFlowOperatorBase {
   public final SuspendLambda source;

   public FlowProduceNode(ComposableFunction3 block, FlowSource upstream, CoroutineCtx context, int capacity, OverflowPolicy overflow) {
      super(upstream, context, capacity, overflow);
      this.source = (SuspendLambda)block;
   }

   @Override
   public final ChannelFlowBase create(CoroutineCtx context, int capacity, OverflowPolicy overflow) {
      // The rebuilt operator keeps the same block and upstream; only the channel settings change.
      return new FlowProduceNode((ComposableFunction3)this.source, this.upstream, context, capacity, overflow);
   }

   @Override
   public final Object collectTo(Emitter collector, ContinuationRef continuation) {
      Object result = CoroutineRunner.runScoped(new z9(this, collector, null), continuation);
      // The suspension marker has to pass through unchanged so the caller suspends as well.
      if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
