/*
 * Combines several JGit upload hooks into one that forwards each negotiation-round and pack-send
 * callback to every member in list order. combine drops NOOP hooks, returns NOOP when none remain
 * and returns a lone hook unwrapped, so a chain exists only for two or more hooks. An exception
 * from one hook propagates at once and skips the hooks after it.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

public class UploadHookChain implements UploadHook {
   /**
    * Unmodifiable view of the list built in combine, which nothing else holds.
    */
   private final List<UploadHook> hooks;

   private UploadHookChain(List<UploadHook> hookList) {
      this.hooks = Collections.unmodifiableList(hookList);
   }

   public static UploadHook combine(List<UploadHook> hookList) {
      // Example: [NOOP, A, B] gives a chain of A then B, [NOOP, A] gives A itself, and [NOOP]
      // gives NOOP.
      List filtered = hookList.stream().filter(hook -> !hook.equals(UploadHook.NOOP)).collect(Collectors.toList());
      if (filtered.isEmpty()) {
         return UploadHook.NOOP;
      } else {
         return (UploadHook)(filtered.size() == 1 ? (UploadHook)filtered.get(0) : new UploadHookChain(filtered));
      }
   }

   @Override
   public void onNegotiateRoundBegin(UploadPack pack, Collection<? extends ObjectId> objectIds, int round) throws ServiceMayNotContinueException {
      Iterator iterator = this.hooks.iterator();

      while(iterator.hasNext()) {
         UploadHook hook = (UploadHook)iterator.next();
         hook.onNegotiateRoundBegin(pack, objectIds, round);
      }

   }

   @Override
   public void onPackSend(UploadPack pack, Collection<? extends ObjectId> wants, Collection<? extends ObjectId> haves) throws ServiceMayNotContinueException {
      Iterator iterator = this.hooks.iterator();

      while(iterator.hasNext()) {
         UploadHook hook = (UploadHook)iterator.next();
         hook.onPackSend(pack, wants, haves);
      }

   }

   @Override
   public void onNegotiateRoundEnd(UploadPack pack, Collection<? extends ObjectId> objectIds, int round, int count, boolean ready) throws ServiceMayNotContinueException {
      Iterator iterator = this.hooks.iterator();

      while(iterator.hasNext()) {
         UploadHook hook = (UploadHook)iterator.next();
         hook.onNegotiateRoundEnd(pack, objectIds, round, count, ready);
      }

   }
}
