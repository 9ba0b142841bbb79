/*
 * Joins the fetch side and the upload thread through two connected pipe pairs. The fetch side
 * reads recvin and writes sendout, while the upload thread reads sendin and writes recvout. When
 * the upload ends, the thread closes its own pipe ends and the repository handle, and close()
 * waits for the thread to finish.
 */
package unnamed;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/**
 * A fetch connection served by an upload running on a background thread.
 */
public class ThreadedUploadPackConnection<C> extends
        BasePackFetchConnection {
    private Thread uploadThread;

    public ThreadedUploadPackConnection(FetchConnectionProvider provider,
                                        UploadPackProvider<C> factory, C req, RepositoryHandle db)
            throws TransportException {
        super(provider);

        final PipedInputStream recvin;
        final PipedOutputStream recvout;
        final PipedInputStream sendin;
        final PipedOutputStream sendout;

        try {
            recvin = new PipedInputStream();
            recvout = new PipedOutputStream(recvin);
            sendin = new PipedInputStream() {
                {
                    // Replaces the default 1024-byte pipe buffer with a larger one, so the fetch
                    // side can write more before it blocks waiting for the upload thread to read.
                    buffer = new byte[2952];
                }
            };
            sendout = new PipedOutputStream(sendin);
        } catch (IOException cannotCreatePipe) {
            // The upload thread, which would otherwise close the repository handle, never starts
            // on this path, so the handle is closed here before the failure is reported.
            db.close();
            throw new TransportException(uri, SettingsHolder.getInstance().cannotConnectPipes,
                    cannotCreatePipe);
        }

        uploadThread = new Thread("JGit-Upload-Pack") { //$NON-NLS-1$
            @Override
            public void run() {
                try {
                    // The upload reads the fetch side's requests from sendin and writes its
                    // replies to recvout.
                    factory.createUploadPack(req, db).upload(sendin, recvout, null);
                } catch (ServiceNotEnabledException | ServiceNotAuthorizedException e) {
                    // A refused service ends the session quietly.
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        sendin.close();
                    } catch (IOException err) {
                        // Ignore errors closing pipes.
                    }
                    try {
                        recvout.close();
                    } catch (IOException err) {
                        // Ignore errors closing pipes.
                    }
                    db.close();
                }
            }
        };
        uploadThread.start();
        init(recvin, sendout);
        O〇8O08OOofmxt();
    }

    @Override
    public void close() {
        super.close();
        try {
            if (uploadThread != null) {
                uploadThread.join();
            }
        } catch (InterruptedException e) {
            // Just quit here.
        } finally {
            // Clearing the field makes a second close() skip the join.
            uploadThread = null;
        }
    }
}
