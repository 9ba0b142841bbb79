package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;

/**
 * Transport that fetches from a bundle file.
 */
public class BundleTransport extends Transport implements t82 {

    /** Protocol spec for bundle files. */
    public static final TransportProtocol BUNDLE_PROTOCOL
            = new TransportProtocol() {
        private final String[] SCHEMES = {"bundle", "file"};

        private final Set<String> SCHEME_SET = Collections
                .unmodifiableSet(new LinkedHashSet<>(Arrays.asList(SCHEMES)));

        @Override
        public String getName() {
            return mn1.〇o0〇o0fmxt().O〇8Ofmxt;
        }

        @Override
        public Set<String> getSchemes() {
            return SCHEME_SET;
        }

        @Override
        public Transport open(URIish uri, az1 local, String remoteName)
                throws NotSupportedException, TransportException {
            if ("bundle".equals(uri.getScheme())) {
                File bundleFile = sb2.〇O8fmxt.Oo8fmxt(new File("."), uri.getPath());
                return new BundleTransport(local, uri, bundleFile);
            } else {
                return y82.o〇8oo〇O8fmxt.open(uri, local, remoteName);
            }
        }

        @Override
        public Transport open(URIish uri) throws NotSupportedException, TransportException {
            if ("bundle".equals(uri.getScheme())) {
                File bundleFile = sb2.〇O8fmxt.Oo8fmxt(new File("."), uri.getPath());
                return new BundleTransport(uri, bundleFile);
            } else {
                return y82.o〇8oo〇O8fmxt.open(uri);
            }
        }

        @Override
        public boolean canHandle(URIish uri, az1 local, String remoteName) {
            return uri.getPath() != null
                    && uri.getPort() <= 0
                    && uri.getUser() == null
                    && uri.getPass() == null
                    && uri.getHost() == null
                    && (uri.getScheme() == null
                    || getSchemes().contains(uri.getScheme()));
        }
    };

    private final File bundleFile;

    /**
     * Construct a new instance of a transport to fetch from a bundle file.
     *
     * @param local
     *            local repository.
     * @param uri
     *            location of the bundle.
     * @param bundleFile
     *            the bundle file.
     */
    public BundleTransport(az1 local, URIish uri, File bundleFile) {
        super(local, uri);
        this.bundleFile = bundleFile;
    }

    /**
     * Construct a new instance of a transport to fetch from a bundle file
     * without a local repository.
     *
     * @param uri
     *            location of the bundle.
     * @param bundleFile
     *            the bundle file.
     * @see #BundleTransport(az1, URIish, File)
     */
    public BundleTransport(URIish uri, File bundleFile) {
        super(uri);
        this.bundleFile = bundleFile;
    }

    @Override
    public void close() {
    }

    @Override
    public y72 openPush() throws NotSupportedException {
        throw new NotSupportedException(mn1.〇o0〇o0fmxt().ooo8fmxt);
    }

    @Override
    public m62 openFetch() throws NotSupportedException,
            TransportException {
        FileInputStream stream;
        try {
            stream = new FileInputStream(bundleFile);
        } catch (FileNotFoundException e) {
            TransportException error = new TransportException(uri, mn1.〇o0〇o0fmxt().oo〇〇OO8fmxt);
            error.initCause(e);
            throw error;
        }
        return new b62(this, stream);
    }
}
