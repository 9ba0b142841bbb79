/*
 * Commits pushed ref updates for a Ketch leader replica into the local repository's ref store as
 * one atomic batch. The push entry point hands the work to an executor. runPush opens the
 * repository and a session, and commitRefUpdates builds and runs the batch. When the store is a
 * StageAdapter, every ref must carry the configured prefix, and the delegate store is used
 * instead. The transaction and all-refs commands are queued after the ordinary commands, and if
 * either is rejected its current value is read back into the push context.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.internal.ketch.KetchLeader;
import org.eclipse.jgit.internal.ketch.KetchReplica;
import org.eclipse.jgit.transport.ReceiveCommand;

public class LeaderReplica extends KetchReplica {
   
   public LeaderReplica(KetchLeader leader, String name, ReplicaConfig config) {
      super(leader, name, config);
   }
   
   /**
    * When the store is a StageAdapter, its prefix must equal the configured one, or an IOException
    * naming both is thrown. The lookups then go to the unwrapped delegate, which reads the
    * transaction and all-refs refs together.
    */
   public void processUpdate(Repository db) throws IOException {
      ObjectStore objectStore = db.getObjectStore();
      if (objectStore instanceof StageAdapter) {
         StageAdapter adapter = (StageAdapter) objectStore;
         String refPrefix = O〇〇〇ofmxt().〇00oOOofmxt();
         if (!refPrefix.equals(adapter.getRefPrefix()))
            throw new IOException(MessageFormat.format(
                  StatusMessages.get().prefixMismatch, refPrefix,
                  adapter.getRefPrefix()));
         objectStore = adapter.getDelegate();
      }
      String txnRefName = O〇〇〇ofmxt().〇o〇0O〇0Ofmxt();
      String allRefsName = O〇〇〇ofmxt().〇〇fmxt();
      〇oO00Ofmxt(objectStore.getRefs(
            txnRefName, allRefsName));
   }
   
   private void runPush(PushContext pushContext) {
      SessionSource sessions = O〇〇〇ofmxt().〇o0〇o0fmxt();
      // Both resources close at the end of the block. An IOException from opening or closing them
      // is reported with a null repository, while any failure inside the commit is reported with
      // the open repository.
      try (Repository db = Oofmxt().O〇o8ooOo〇fmxt();
            Session session = sessions.open()) {
         try {
            commitRefUpdates(db, pushContext, session);
            pushContext.done(db);
         } catch (Throwable err) {
            pushContext.failed(db, err);
         }
      } catch (IOException err) {
         pushContext.failed(null, err);
      }
   }

   private void commitRefUpdates(Repository git, PushContext pushContext,
         Session session) throws IOException {
      ObjectStore objectStore = git.getObjectStore();
      CommitMethod method = OO〇8fmxt();
      if (objectStore instanceof StageAdapter) {
         // A single ref outside the prefix stops the whole push before any batch is built.
         if (!verifyRefPrefix(pushContext.getCommands()))
            return;

         StageAdapter staging = (StageAdapter) objectStore;
         objectStore = staging.getDelegate();
         // Staged stores always commit in TXN_COMMITTED mode, whatever mode was configured.
         method = CommitMethod.TXN_COMMITTED;
      }
      CommitBatch batch = objectStore.newBatch();
      batch.setSession(session);
      batch.setIdentity(O〇〇〇ofmxt().O〇80Oo0Ofmxt(session));
      batch.setMessage("ketch", false); //$NON-NLS-1$
      // The batch is atomic, so one failing command fails every command in it.
      batch.setAtomic(true);

      ReceiveCommand txn = null;
      ReceiveCommand all = null;
      // The transaction and all-refs commands are held back here so they can be queued after every
      // other command.
      for (ReceiveCommand cmd : pushContext.getCommands()) {
         String refName = cmd.o0o8〇fmxt();
         if (refName.equals(O〇〇〇ofmxt().〇o〇0O〇0Ofmxt())) {
            txn = cmd;
         } else if (refName.equals(O〇〇〇ofmxt().〇〇fmxt())) {
            all = cmd;
         } else {
            batch.addCommand(cmd);
         }
      }

      // Extra commands are added only when the all-refs command is present and the mode is
      // ALL_REFS.
      if (all != null && method == CommitMethod.ALL_REFS) {
         batch.addCommands(o8o0fmxt(git, objectStore.getRef(""), all.〇〇fmxt())); //$NON-NLS-1$
      }
      if (txn != null)
         batch.addCommand(txn);
      if (all != null)
         batch.addCommand(all);

      try (ClientContext td = new ClientContext(git)) {
         batch.execute(td, EmptyMonitor.INSTANCE);
      }

      // Only the transaction and all-refs commands are checked, so at most two names are
      // collected.
      List<String> rejected = new ArrayList<>(2/*max num rejected refs*/);
      collectRejected(rejected, txn);
      collectRejected(rejected, all);
      // Rejected refs are read again from the store so the context sees their current values.
      if (!rejected.isEmpty())
         pushContext.setRefs(objectStore.getRefs(
               rejected.toArray(new String[0])));
   }
   
   private static void collectRejected(List<String> rejected, ReceiveCommand cmd) {
      if (cmd != null && cmd.O〇o8ooOo〇fmxt() != ReceiveCommand.Result.OK)
         rejected.add(cmd.o0o8〇fmxt());
   }
   
   @Override
   public void O〇oOfmxt(PushContext pushContext) {
      // The push runs asynchronously: this method returns before the commit starts, and the
      // outcome arrives through done or failed on the context.
      O〇〇〇ofmxt().〇oOfmxt().execute(() -> runPush(pushContext));
   }

   private boolean verifyRefPrefix(Collection<ReceiveCommand> cmds) {
      String prefix = O〇〇〇ofmxt().〇00oOOofmxt();
      for (ReceiveCommand cmd : cmds) {
         if (!cmd.o0o8〇fmxt().startsWith(prefix)) {
            // The first command without the prefix is rejected with a message naming the ref and
            // the prefix. The whole collection is then passed to ReceiveCommand.〇O8fmxt.
            cmd.O8fmxt(ReceiveCommand.Result.REJECTED_OTHER_REASON, MessageFormat.format(
                  StatusMessages.get().badRefPrefix,
                  cmd.o0o8〇fmxt(), prefix));
            ReceiveCommand.〇O8fmxt(cmds);
            return false;
         }
      }
      return true;
   }

   @Override
   public void 〇O8fmxt(Repository db, RefSnapshot old)
         throws IOException {
      // Always throws, because this replica does not accept this operation.
      throw new IOException(StatusMessages.get().operationNotSupported);
   }


   @Override
   public String 〇o〇0O〇0Ofmxt() {
      // Appends " (leader)" to the value of o0o8〇fmxt().
      return String.format("%s (leader)", o0o8〇fmxt()); //$NON-NLS-1$
   }
}
