/*
 * Links childJob to the job this node belongs to. invoke passes that job to
 * childJob.parentCancelled, and childCancelled forwards a child's cause up to that job's
 * childCancelled.
 */
package unnamed;

public final class ChildJobHandle extends JobNode implements ChildHandle {
   public final JobSupport childJob;

   public ChildJobHandle(JobSupport childJob) {
      super();
      this.childJob = childJob;
   }

   @Override
   public final boolean getOnCancelling() {
      return true;
   }

   @Override
   public final void invoke(Throwable cause) {
      this.childJob.parentCancelled(this.getJob());
   }

   @Override
   public final boolean childCancelled(Throwable cause) {
      return this.getJob().childCancelled(cause);
   }
}
