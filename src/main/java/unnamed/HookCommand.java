/*
 * Abstract Callable that runs a named external hook using the hook runner supplied by its context,
 * or a static default runner when the context has none. Subclasses supply the hook name and the
 * call body, and may override the arguments and the detail string. runHook sends the hook's stderr
 * through a stream built over a byte buffer and the resolved error stream. If the runner reports
 * an errored run, the buffered text becomes the message of an AbortedByHookException. Null streams
 * fall back to System.out and System.err.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.eclipse.jgit.api.errors.AbortedByHookException;
import org.eclipse.jgit.util.ProcessResult;

public abstract class HookCommand<T> implements Callable<T> {

    private final az1 context;

    public final PrintStream stdout;
    public final PrintStream stderr;

    public HookCommand(az1 context, PrintStream outputStream) {
        this(context, outputStream, null);
    }

    public HookCommand(az1 context, PrintStream outputStream, PrintStream errStream) {
        this.context = context;
        this.stdout = outputStream;
        this.stderr = errStream;
    }

    @Override
    public abstract T call() throws IOException, AbortedByHookException;

    public abstract String getHookName();

    public String getHookDetail() {
        return null;
    }

    public String[] getHookArgs() {
        return new String[0];
    }

    public void runHook() throws AbortedByHookException {
        // The hook's stderr bytes are buffered here so they can become the exception message if
        // the hook fails.
        final ByteArrayOutputStream err = new ByteArrayOutputStream();
        OutputStream s = new CaptureStream(err, getErrorStream());
        PrintStream p = null;
        try {
            // Uses the same charset as the decoding of the buffer further down, so the captured
            // message reads back unchanged.
            p = new PrintStream(s, false, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException uee) {
            // UTF-8 is always supported
        }

        sb2 fs = getContext().getHookFactory();
        // Without a context factory, the static default is used; hasHook applies the same
        // fallback.
        if (fs == null)
            fs = sb2.FileLockFactory;
        ProcessResult ps = fs.execute(getContext(), getHookName(),
                getHookArgs(), getOutputStream(), p, getHookDetail());
        // Only an errored run aborts, and the hook's exit code is carried into the exception.
        if (ps.isExecutedWithError()) {
            String msg = new String(err.toByteArray(), StandardCharsets.UTF_8);
            throw new AbortedByHookException(msg, getHookName(),
                    ps.getExitCode());
        }
    }

    public az1 getContext() {
        return context;
    }

    public PrintStream getErrorStream() {
        // A null stderr from the two-argument constructor resolves to System.err on every call.
        return stderr != null ? stderr : System.err;
    }

    public PrintStream getOutputStream() {
        return stdout != null ? stdout : System.out;
    }

    public boolean hasHook() {
        sb2 fs = getContext().getHookFactory();
        if (fs == null)
            fs = sb2.FileLockFactory;

        // Only looks the hook up; nothing is executed, and a null path means no hook.
        final File hookPath = fs
                .findHook(getContext(), getHookName());
        return hookPath != null;
    }
}
