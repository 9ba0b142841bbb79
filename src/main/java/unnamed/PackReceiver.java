/*
 * Declares one step of receiving a pack: receive is given a context, a set of object ids and a
 * progress listener, and may throw IOException. ReceiveContext is a plain mutable holder that
 * carries the pack parser, the receive state, the list of ref-update commands, the walker and an
 * ignore-errors flag between caller and implementation. Its references stay null, and ignoreErrors
 * stays false, until a setter is called. Callers must fill the fields an implementation reads
 * before passing the context to receive.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.ReceiveCommand;

public interface PackReceiver
{

    public abstract void receive(ReceiveContext receivecontext, Set<ObjectId> set, ProgressListener3 progresslistener)
        throws IOException;

	public static class ReceiveContext
    {

        public List<ReceiveCommand> getCommands()
        {
            return commands;
        }

        public PackParser getParser()
        {
            return parser;
        }

        public ClientContext getWalker()
        {
            return walker;
        }

        public boolean isIgnoreErrors()
        {
            return ignoreErrors;
        }

        public void setWalker(ClientContext clientcontext)
        {
            walker = clientcontext;
        }

        public void setCommands(List<ReceiveCommand> list)
        {
            // Stores the list reference as given, so later changes to the list are seen through
            // getCommands.
            commands = list;
        }

        public void setIgnoreErrors(boolean flag)
        {
            ignoreErrors = flag;
        }

        public ReceiveState getState()
        {
            return state;
        }

        public void setParser(PackParser packparser)
        {
            parser = packparser;
        }

        public void setState(ReceiveState receivestate)
        {
            state = receivestate;
        }

        private PackParser parser;
        private ReceiveState state;
        private List<ReceiveCommand> commands;
        private ClientContext walker;
        private boolean ignoreErrors;
    }

}
