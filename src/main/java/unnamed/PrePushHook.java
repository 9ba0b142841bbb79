/*
 * Prepares and runs the pre-push hook for a repository. Callers set the local and remote names and
 * pass the ref updates to formatRefUpdates, which builds the text handed to the hook as its
 * detail. getHookArgs supplies the two names, and call runs the hook.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Collection;

import org.eclipse.jgit.api.errors.AbortedByHookException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.RemoteRefUpdate;

public class PrePushHook extends HookCommand<String> {

   public static final String HOOK_NAME = "pre-push"; //$NON-NLS-1$

   private String remoteName;

   private String localName;

   private String refUpdateLog;


   public PrePushHook(Repository repo, PrintStream err) {
      super(repo, err);
   }


   public void setLocalName(final String localName) {
      this.localName = localName;
   }

   
   /**
    * Writes one line per update with four space-separated fields, using the zero id when the old
    * id is null. The result replaces any earlier log.
    */
   public void formatRefUpdates(Collection<RemoteRefUpdate> cmds) {
      final StringBuilder b = new StringBuilder();
      for (RemoteRefUpdate cmd : cmds) {
         ObjectIdentifier oldId = cmd.O8〇oO8〇88fmxt();
         b.append(cmd.〇oOfmxt()).append(" ") //$NON-NLS-1$
               .append(cmd.〇O8fmxt().getName()).append(" ") //$NON-NLS-1$
               .append(cmd.〇o0〇o0fmxt()).append(" ") //$NON-NLS-1$
               .append(oldId == null ? ObjectId.zeroId().getName() :
            	   oldId.getName())
               .append("\n"); //$NON-NLS-1$
      }
      refUpdateLog = b.toString();
   }

   
   public void setRemoteName(final String remoteName) {
      this.remoteName = remoteName;
   }


   /**
    * @return remoteName
    */
   public String getRemoteName() {
      return remoteName;
   }


   @Override
   public String getHookDetail()
   {
      // Returns null until formatRefUpdates has been called.
      return refUpdateLog;
   }

   @Override
   public String[] getHookArgs()
   {
      // Falls back to the local name when no remote name was set, and stores it, so later
      // getRemoteName calls return it too.
      if (remoteName == null)
      {
         remoteName = localName;
      }
      return new String[] { remoteName, localName };
   }


   @Override
   public String call() throws IOException, AbortedByHookException {
      // shouldRun returns true, so the hook always runs; the result is always an empty string.
      if (shouldRun())
         runHook();

      return ""; //$NON-NLS-1$
   }


   public PrePushHook(Repository repo, PrintStream outputStream,
         PrintStream errorStream) {
      super(repo, outputStream, errorStream);
   }


   /**
    * Checks the preconditions to run before the command.
    *
    * @return true
    */
   private boolean shouldRun() {
      return true;
   }


   @Override
   public String getHookName() {
      return HOOK_NAME;
   }
}
