/*
 * Job that attaches to a parent when built and records once whether any job up its parent chain
 * answers true to L(). Afterwards L() returns that fixed value and N() always returns true.
 * tryCompleteWithUnit completes the job with Unit through Z.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import sun.misc.Unsafe;

public class SuspendableJob extends kotlinx.coroutines.c implements CompletableTask {
   public final boolean completed;

   public SuspendableJob(Job parent) {
      super(true);
      // The parent must be attached first so the handle read below finds the link.
      this.T(parent);
      boolean result = false;
      Unsafe unsafe = UnsafeHolder.UNSAFE;
      long handleOffset = kotlinx.coroutines.c.a_3;
      // Volatile read of the handle field at offset a_3; only a ParentLinkNode leads on to an
      // ancestor.
      ParentLink link = (ParentLink)unsafe.getObjectVolatile(this, handleOffset);
      CompletionNode node;
      if (link instanceof ParentLinkNode) {
         node = (ParentLinkNode)link;
      } else {
         node = null;
      }

      // walk up the chain of parent jobs until one reports true
      if (node != null) {
         kotlinx.coroutines.c job = node.ownerJob();

         while (true) {
            // Stops at the first job whose L() is true; the walk ends when a job's handle is not a
            // ParentLinkNode.
            if (job.L()) {
               result = true;
               break;
            }

            ParentLink parentLink = (ParentLink)UnsafeHolder.UNSAFE.getObjectVolatile(job, handleOffset);
            CompletionNode parentNode;
            if (parentLink instanceof ParentLinkNode) {
               parentNode = (ParentLinkNode)parentLink;
            } else {
               parentNode = null;
            }

            if (parentNode == null) {
               break;
            }

            job = parentNode.ownerJob();
         }
      }

      // Fixed at construction; later changes up the chain are not seen.
      this.completed = result;
   }

   @Override
   public final boolean L() {
      return this.completed;
   }

   @Override
   public final boolean N() {
      return true;
   }

   public final boolean tryCompleteWithUnit() {
      Unit unit = Unit.INSTANCE;
      return super.Z(unit);
   }
}
