/*
 * Client side of a Git ref advertisement over pkt-line streams. openStreams must run first: when
 * the transport gives a positive timeout, it wraps both raw streams in timed wrappers sharing one
 * timer, then builds the packet reader and writer. readAdvertisedRefs parses lines of the form
 * "<40-hex id> <name>" into an insertion-ordered map of refs. Along the way it collects
 * capabilities from the first line, .have ids and peeled tag ids. It then turns symref
 * capabilities into symbolic refs before passing the map to setRefs. close and endSession send a
 * final flush packet while still connected; close also releases the streams and the timer.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.errors.InvalidObjectIdException;
import org.eclipse.jgit.errors.NoRemoteRepositoryException;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.RemoteRepositoryException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

public abstract class RefAdvertisementConnection extends AbstractRemoteSession {
	public static final String SYMREF_PREFIX = "symref="; //$NON-NLS-1$

	/**
	 * Set by openStreams and cleared before the final flush in close or endSession, so that flush
	 * is written at most once.
	 */
	public boolean connected;

	/**
	 * Created lazily on the first openStreams call with a positive timeout and shared by both
	 * timed streams; close stops it and clears it.
	 */
	private ProgressListener timer;

	public PacketLineIn packetIn;

	/**
	 * Writer for any outbound data.
	 * <p>
	 * Initialized during {@link #openStreams(InputStream, OutputStream)}.
	 */
	public PktLineWriter packetOut;

	public boolean sideBandEnabled;

	/**
	 * Input stream, wrapped with a timeout if one is set.
	 * <p>
	 * Initialized during {@link #openStreams(InputStream, OutputStream)}.
	 */
	public InputStream inputStream;

	/**
	 * Stream adding timeout.
	 * <p>
	 * Initialized during {@link #openStreams(InputStream, OutputStream)} only
	 * if a timeout has been set.
	 */
	public TimedInputStream inputTimeout;

	/**
	 * Output stream, wrapped with a timeout if one is set.
	 * <p>
	 * Initialized during {@link #openStreams(InputStream, OutputStream)}.
	 */
	public OutputStream outputStream;

	/**
	 * Output counterpart of inputTimeout; it is created with the same timer, and only when a
	 * timeout is set.
	 */
	public CountingOutputStream2 outputTimeout;

	public final Transport transport;

	/**
	 * Both values are read from the transport passed to the constructor.
	 */
	public final GitRepository repository;

	public final URIish uri;

	/**
	 * Filled from the text after the NUL byte on the first advertised line; hasCapability,
	 * parseSymrefs, getName and appendAgent read it.
	 */
	private final Set<String> remoteCapabilities = new HashSet<>();

	/**
	 * Object ids advertised under the name ".have"; they are kept here and never enter the ref
	 * map.
	 */
	public final Set<ObjectId> advertisedHaves = new HashSet<>();

	/**
	 * Initialize this connection.
	 *
	 * @param transport
	 *            the transport this connection belongs to
	 */
	public RefAdvertisementConnection(FetchConnectionProvider transport) {
		// The provider must be a Transport; any other type makes this cast throw
		// ClassCastException.
		this.transport = (Transport) transport;
		repository = ((Transport) transport).OO0Ofmxt;
		uri = this.transport.O0o8〇0〇oOfmxt;
	}

	/**
	 * Duplicate advertisement of same ref name was found.
	 *
	 * @param name
	 *            name of the duplicated ref.
	 * @return the corresponding exception
	 */
	private PackProtocolException duplicateRefError(String name) {
		return new PackProtocolException(this.uri, MessageFormat.format(SettingsHolder.getInstance().duplicateRefMessage,
				name));
	}

	/**
	 * Extract symref=name:target from capability string.
	 *
	 * @param capabilities
	 *            The capabilities.
	 * @return a map of ref names to symbolic ref targets
	 */
	public static Map<String, String> parseSymrefs(
			Collection<String> capabilities) {
		// LinkedHashMap keeps the capabilities' iteration order, so resolveSymrefs visits the
		// symrefs in the order they were collected.
		Map<String, String> symrefs = new LinkedHashMap<>();
		for (String capability : capabilities)
			if (capability.startsWith(SYMREF_PREFIX)) {
				// For "symref=HEAD:refs/heads/main" this yields ["HEAD", "refs/heads/main"]; the
				// limit of 2 keeps any further colons inside the target.
				String[] ss = capability.substring(SYMREF_PREFIX.length())
						.split(":", 2); //$NON-NLS-1$
				// An entry with no colon after the prefix is skipped; a repeated source name
				// overwrites the earlier target.
				if (ss.length == 2)
					symrefs.put(ss[0], ss[1]);
			}
		return symrefs;
	}

	public boolean hasCapability(String name) {
		return this.remoteCapabilities.contains(name);
	}

	public TransportException noRepositoryError() {
		return new NoRemoteRepositoryException(this.uri, SettingsHolder.getInstance().noRepositoryMessage);
	}

	private PackProtocolException malformedLineError(String line) {
		return new PackProtocolException(
				this.uri,
				MessageFormat.format(SettingsHolder.getInstance().malformedLineMessage, line));
	}

	private void parseAdvertisement() throws IOException {
		LinkedHashMap<String, Ref> avail = new LinkedHashMap<>();
		String line;
		for (;;) {
			try {
				line = this.packetIn.〇00oOOofmxt();
			} catch (EOFException eof) {
				// EOF before any ref was stored means the remote has no repository to offer. EOF
				// after refs were stored is rethrown unchanged.
				if (avail.isEmpty())
					throw noRepositoryError();
				throw eof;
			}
			// A line for which this PacketLineIn check holds ends the loop before any other
			// parsing.
			if (PacketLineIn.〇Ofmxt(line))
				break;
			// The text after the four-character "ERR " prefix becomes the message of the remote
			// error.
			if (line.startsWith("ERR ")) //$NON-NLS-1$
				throw new RemoteRepositoryException(this.uri, line.substring(4));

			// The NUL split is applied only while the map is still empty, so capabilities are
			// taken from the leading line or lines.
			if (avail.isEmpty()) {
				final int nul = line.indexOf('\0');
				if (nul >= 0) {
					// The first line (if any) may contain "hidden"
					// capability values after a NUL byte.
					this.remoteCapabilities.addAll(Arrays.asList(line.substring(nul + 1)
							.split(" "))); //$NON-NLS-1$
					line = line.substring(0, nul);
				}
			}

			// Every line needs 40 id characters, a space at index 40 and the name from index 41
			// on. For example, "<40 hex> refs/heads/main" gives the name "refs/heads/main". A line
			// of exactly 41 characters gives an empty name.
			if (line.length() < 41 || line.charAt(40) != ' ')
				throw malformedLineError(line);

			String name = line.substring(41, line.length());
			// This placeholder name is skipped only while the map is empty; in any later position
			// it is parsed like an ordinary ref.
			if (avail.isEmpty() && name.equals("capabilities^{}")) //$NON-NLS-1$
				continue;
			ObjectId id;
			try {
				id = ObjectId.fromString(line.substring(0, 40));
			} catch (InvalidObjectIdException err) {
				// An id with bad hex is reported as the same malformed-line error, with the parse
				// failure kept as the cause.
				IOException e = malformedLineError(line);
				e.initCause(err);
				throw e;
			}
			if (name.equals(".have")) { //$NON-NLS-1$
				this.advertisedHaves.add(id);
				continue;
			}

			// A line for "name^{}" must follow the plain "name" line; it replaces that entry with
			// a PeeledTag built from the name, a value taken from prior, and this peeled id.
			// Because LinkedHashMap.put on an existing key keeps its position, the ref order does
			// not change.
			if (name.endsWith("^{}")) { //$NON-NLS-1$
				name = name.substring(0, name.length() - 3);
				Ref prior = avail.get(name);
				if (prior == null)
					throw new PackProtocolException(this.uri,
							MessageFormat.format(
									SettingsHolder.getInstance().peeledBeforeRefMessage,
							name, name));

				// A non-null result here from the stored ref is treated as a second "name^{}" line
				// for the same name.
				if (prior.〇o0〇o0fmxt() != null)
					throw duplicateRefError(name + "^{}"); //$NON-NLS-1$

				Ref peeled = new RefFactory.PeeledTag(
						Ref.Storage.NETWORK, name, prior.O8〇oO8〇88fmxt(), id);
				avail.put(name, peeled);
				continue;
			}

			// put returns the earlier entry, so a repeated name fails only after the new entry was
			// stored; the exception discards the whole map anyway.
			Ref prior = avail.put(name, new RefFactory.Unpeeled(Ref.Storage.NETWORK, name, id));
			if (prior != null)
				throw duplicateRefError(name);
		}

		// Symrefs are resolved only after the full list is read, because a target may be
		// advertised after the symbolic name that points to it.
		resolveSymrefs(avail, parseSymrefs(this.remoteCapabilities));
		setRefs(avail);
	}

	/**
	 * Makes repeated passes until symrefs is empty or a pass resolves nothing. It removes the
	 * entries it resolves from the map it is given. An entry whose target is itself still in
	 * symrefs waits for a later pass. An entry whose target is in avail becomes a
	 * SymbolicNetworkRef. Example: with HEAD→refs/heads/main and X→HEAD, the first pass resolves
	 * HEAD and the second resolves X. Cycles and targets that are never advertised stay in
	 * symrefs, and the loop stops.
	 */
	public static void resolveSymrefs(Map<String, Ref> avail, Map<String, String> symrefs) {
		// An empty avail skips the loop entirely, since no target could ever match.
		boolean progress = !avail.isEmpty();
		while (!symrefs.isEmpty() && progress) {
			progress = false;
			Iterator<Map.Entry<String, String>> it = symrefs.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String, String> entry = it.next();
				if (symrefs.containsKey(entry.getValue()))
					continue;
				Ref target = avail.get(entry.getValue());
				if (target != null) {
					avail.put(entry.getKey(), new SymbolicNetworkRef(
							entry.getKey(), target));
					it.remove();
					progress = true;
				}
			}
		}
	}

	/**
	 * Any failure closes the connection before it propagates. Errors that are not
	 * TransportExceptions are wrapped in one, keeping the original as the cause.
	 */
	public void readAdvertisedRefs() throws TransportException {
		try {
			parseAdvertisement();
		} catch (TransportException te) {
			close();
			throw te;
		} catch (IOException | RuntimeException err) {
			close();
			throw new TransportException(err.getMessage(), err);
		}
	}

	public final void openStreams(InputStream in, OutputStream out) {
		// A value of zero or less leaves the raw streams unwrapped. A positive value is multiplied
		// by 1000 before being passed on, so 30 becomes 30000.
		final int to = this.transport.o〇0〇OoOfmxt();
		if (to > 0) {
			Thread caller = Thread.currentThread();
			// A timer left from an earlier call is reused rather than replaced.
			if (this.timer == null)
				this.timer = new ProgressListener(caller.getName() + "-Timer"); //$NON-NLS-1$
			this.inputTimeout = new TimedInputStream(in, this.timer);
			this.outputTimeout = new CountingOutputStream2(out, this.timer);
			this.inputTimeout.setTimeout(to * 1000);
			this.outputTimeout.setCount(to * 1000);
			in = this.inputTimeout;
			out = this.outputTimeout;
		}

		this.inputStream = in;
		this.outputStream = out;

		// The packet reader and writer sit on top of the possibly timed streams, so all pkt-line
		// I/O is subject to the timeout.
		this.packetIn = new PacketLineIn(this.inputStream);
		this.packetOut = new PktLineWriter(this.outputStream);
		this.connected = true;
	}

	@Override
	public void close() {
		// Order: flush if still connected, close the output, close the input, then stop the timer.
		// IO errors are swallowed, and every reference is cleared in a finally block, so a second
		// close does nothing.
		if (this.outputStream != null) {
			try {
				if (this.connected) {
					this.connected = false;
					this.packetOut.writeFlush();
				}

				this.outputStream.close();
			} catch (IOException err) {
				// Ignore errors on close
			} finally {
				this.outputStream = null;
				this.packetOut = null;
			}
		}

		if (this.inputStream != null) {
			try {
				this.inputStream.close();
			} catch (IOException err) {
				// Ignore errors on close
			} finally {
				this.inputStream = null;
				this.packetIn = null;
			}
		}

		if (this.timer != null) {
			try {
				// An exception from stop still propagates, but the finally block clears the timer
				// and both timed streams first.
				this.timer.stop();
			} finally {
				this.timer = null;
				this.inputTimeout = null;
				this.outputTimeout = null;
			}
		}
	}

	/**
	 * Unlike close, this only sends the flush and leaves both streams open. If the flush fails,
	 * only the output stream is closed and dropped; the input stays readable.
	 */
	public void endSession() {
		if (this.connected && this.outputStream != null)
			try {
				// connected is cleared before writing, so a later close skips the flush and only
				// closes the streams.
				this.connected = false;
				this.packetOut.writeFlush();
			} catch (IOException e) {
				// Flushing failed; close the output stream instead.
				try {
					this.outputStream.close();
				} catch (IOException e2) {
					// Ignore errors on close
				} finally {
					this.outputStream = null;
					this.packetOut = null;
				}
			}
	}

	@Override
	public String getName() {
		return AgentSupport.resolvePeerAgent(this.remoteCapabilities,
				super.getName());
	}

	/**
	 * With "ofs-delta" advertised, "want x" becomes "want x ofs-delta" and the method returns
	 * true; otherwise b is left unchanged and false is returned.
	 */
	public boolean appendCapability(StringBuilder b, String name) {
		if (!hasCapability(name))
			return false;

		b.append(' ');
		b.append(name);
		return true;
	}

	public void appendAgent(StringBuilder b) {
		String agent = AgentSupport.getAgent();
		// " agent=<value>" is appended only when a local agent string exists and AgentSupport
		// accepts the remote capabilities.
		if (agent != null && AgentSupport.isAgentAdvertised(this.remoteCapabilities)) {
			b.append(' ');
			b.append("agent"); //$NON-NLS-1$
			b.append('=');
			b.append(agent);
		}
	}

}
