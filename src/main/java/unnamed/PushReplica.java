/*
 * Ketch replica that applies a leader's reference commands to a remote repository over a Transport
 * opened on a fixed URI. O〇oOfmxt hands each PushContext to an executor; the background task opens
 * a Context2, wraps every ReceiveCommand as a CommandRefUpdate, checks two guard references
 * against the remote's current values, optionally adds more commands, pushes, and copies each
 * update's status back to its command. If either guard value differs, all commands are aborted and
 * nothing is pushed. 〇O8fmxt separately opens a FetchSession and fetches the references and object
 * ids named by a RefSnapshot.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.internal.ketch.KetchLeader;
import org.eclipse.jgit.internal.ketch.KetchReplica;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.transport.RemoteRefUpdate;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

/**
 * Replica that applies commands to a remote repository through a push
 * transport.
 */
public class PushReplica extends KetchReplica {
	private final URIish uri;

	/**
	 * Optional; when non-null it is applied to every Transport this replica opens.
	 */
	private final RemoteConfig remoteConfig;

	/**
	 * Construct a push based replica.
	 *
	 * @param leader
	 *            the {@code KetchLeader}.
	 * @param name
	 *            the name of this replica.
	 * @param dst
	 *            the URI this replica will push to.
	 * @param cfg
	 *            configuration describing the policies of this replica.
	 * @param cfgRemote
	 *            optional remote configuration applied to each transport; may
	 *            be null.
	 */
	public PushReplica(KetchLeader leader, String name, URIish dst,
			ReplicaConfig cfg, @Nullable RemoteConfig cfgRemote) {
		super(leader, name, cfg);
		uri = dst;
		remoteConfig = cfgRemote;
	}

	public URIish getUri() {
		return uri;
	}

	@Override
	public void O〇oOfmxt(PushContext pushContext) {
		// Runs asynchronously, so the caller learns the outcome only through pushContext's done or
		// setException.
		O〇〇〇ofmxt().〇oOfmxt().execute(() -> runPush(pushContext));
	}

	@Nullable
	public RemoteConfig getRemoteConfig() {
		return remoteConfig;
	}

	@Override
	public void 〇O8fmxt(Context2 context, RefSnapshot snapshot)
			throws NotSupportedException, TransportException {
		// The transport is closed by try-with-resources even if pushRefs throws.
		try (Transport t = Transport.o〇〇oo〇ofmxt(context, uri)) {
			RemoteConfig cfg = getRemoteConfig();
			if (cfg != null) {
				t.〇Ooofmxt(cfg);
			}
			pushRefs(t, snapshot);
		}
	}

	@Override
	public String 〇o〇0O〇0Ofmxt() {
		// Joins o0o8〇fmxt() and the URI with " @ ", for example "a @ b".
		return String.format("%s @ %s", o0o8〇fmxt(), getUri());
	}

	private void runPush(PushContext pushContext) {
		// Push failures are reported with the open context; a failure to open or close the context
		// itself is reported with a null context.
		try (Context2 ctx = O〇〇〇ofmxt().O〇o8ooOo〇fmxt()) {
			try {
				executePush(ctx, pushContext);
				pushContext.done(ctx);
			} catch (Throwable err) {
				pushContext.setException(ctx, err);
			}
		} catch (IOException err) {
			pushContext.setException(null, err);
		}
	}

	private void executePush(Context2 ctx, PushContext pushContext)
			throws NotSupportedException, TransportException, IOException {
		// Wrapping happens before the transport opens, so each command gets its result written
		// back once the push ends.
		List<CommandRefUpdate> list = wrapCommands(pushContext.getCommands());
		Map<String, Ref> newRefs;
		try (Transport t = Transport.o〇〇oo〇ofmxt(ctx, uri)) {
			RemoteConfig config = getRemoteConfig();
			if (config != null) {
				t.〇Ooofmxt(config);
			}
			t.O0o8〇0〇oOfmxt(true);
			newRefs = pushAndReadRefs(ctx, t, list);
		}
		// Runs after the transport is closed; commands that already carry a result, such as
		// LOCK_FAILURE from verifyOldId, keep it.
		for (CommandRefUpdate u : list) {
			u.applyResult();
		}
		pushContext.setRefs(newRefs);
	}

	private Map<String, Ref> pushAndReadRefs(Context2 ctx, Transport t,
			List<CommandRefUpdate> list) throws IOException {
		// Keyed by reference name in insertion order; if two commands share a name, the later one
		// replaces the earlier in the map but both stay in list.
		Map<String, RemoteRefUpdate> updates = indexByRefName(list);

		try (RemoteRefsSource src = t.OO880fmxt()) {
			Map<String, Ref> newRefs = src.getRefsMap();
			RemoteRefUpdate ru = updates.get(O〇〇〇ofmxt().〇o〇0O〇0Ofmxt());
			// First guard: if the remote's current value of this reference differs from the
			// command's expected old id, every command is aborted and the push is skipped.
			if (ru != null && !verifyOldId(newRefs, ru)) {
				abortCommands(list);
				return newRefs;
			}
			// Second guard, checked the same way; ru now refers to this reference's update.
			ru = updates.get(O〇〇〇ofmxt().〇〇fmxt());
			if (ru != null && !verifyOldId(newRefs, ru)) {
				abortCommands(list);
				return newRefs;
			}
			// Only when the second guard has an update and the commit method is ALL_REFS are more
			// commands derived from its new id.
			if (ru != null && OO〇8fmxt() == CommitMethod.ALL_REFS) {
				addUpdates(ctx, list, updates, newRefs, ru.〇O8fmxt());
			}
			// Pushes every entry in updates, including any added by addUpdates.
			src.pushRefUpdates(CommitOptions.DEFAULT, updates);
			return newRefs;
		}
	}

	private static boolean verifyOldId(Map<String, Ref> newRefs,
			RemoteRefUpdate ru) {
		ObjectId oldValue = KetchReplica.O〇80Oo0Ofmxt(newRefs.get(ru.〇o0〇o0fmxt()));
		// A mismatch marks the wrapped command LOCK_FAILURE; the cast holds because every map
		// value comes from a CommandRefUpdate.
		if (!ObjectIds.isEqual(oldValue, ru.O8〇oO8〇88fmxt())) {
			((CommandRefUpdate) ru).command
					.O〇fmxt(ReceiveCommand.Result.LOCK_FAILURE);
			return false;
		}
		return true;
	}

	private void addUpdates(Context2 ctx, List<CommandRefUpdate> list,
			Map<String, RemoteRefUpdate> updates, Map<String, Ref> newRefs,
			ObjectId want) throws IOException {
		Collection<ReceiveCommand> moreCommands = o8o0fmxt(ctx,
				newRefs, want);
		for (ReceiveCommand c : moreCommands) {
			// Each added command goes into both collections: updates so it is pushed, and list so
			// executePush later copies its result back.
			CommandRefUpdate u = new CommandRefUpdate(c);
			list.add(u);
			updates.put(u.〇o0〇o0fmxt(), u);
		}
	}

	private static void abortCommands(List<CommandRefUpdate> list) {
		// Collects every wrapped command and passes them all to ReceiveCommand.〇O8fmxt.
		List<ReceiveCommand> abort = new ArrayList<>(list.size());
		for (CommandRefUpdate u : list) {
			abort.add(u.command);
		}
		ReceiveCommand.〇O8fmxt(abort);
	}

	private static List<CommandRefUpdate> wrapCommands(
			Collection<ReceiveCommand> orig) {
		try {
			List<CommandRefUpdate> updates = new ArrayList<>(orig.size());
			for (ReceiveCommand c : orig) {
				updates.add(new CommandRefUpdate(c));
			}
			return updates;
		} catch (IOException bug) {
			throw new IllegalStateException(bug);
		}
	}

	private static Map<String, RemoteRefUpdate> indexByRefName(
			List<CommandRefUpdate> list) {
		Map<String, RemoteRefUpdate> updates = new LinkedHashMap<>();
		for (RemoteRefUpdate ru : list) {
			updates.put(ru.〇o0〇o0fmxt(), ru);
		}
		return updates;
	}

	private void pushRefs(Transport t, RefSnapshot snapshot)
			throws NotSupportedException, TransportException {
		try (FetchSession c = t.o〇88fmxt()) {
			Map<String, Ref> newRefs = c.getRefsMap();
			// The snapshot first records the remote's full reference map before the wanted list is
			// built.
			snapshot.setRefs(newRefs);

			List<Ref> pushRefs = new ArrayList<>();
			for (String name : snapshot.getNames()) {
				Ref ref = newRefs.get(name);
				// Named references missing on the remote, or whose O8〇oO8〇88fmxt() is null, are
				// skipped.
				if (ref != null && ref.O8〇oO8〇88fmxt() != null) {
					pushRefs.add(ref);
				}
			}
			// Each bare object id is wrapped as a NETWORK ref whose name is the id's own hex
			// string.
			for (ObjectId id : snapshot.getObjectIds()) {
				pushRefs.add(
						new IdRef.NetworkRef(Ref.Storage.NETWORK, id.name(), id));
			}
			c.fetch(CommitOptions.DEFAULT, pushRefs, Collections.emptySet());
		}
	}

	/**
	 * Wraps a {@link ReceiveCommand} as if it were a remote update.
	 */
	public static class CommandRefUpdate extends RemoteRefUpdate {
		/** The original reference command projected by this update. */
		public final ReceiveCommand command;

		/**
		 * Construct a {@link RemoteRefUpdate} projecting the target.
		 *
		 * @param cmd
		 *            the source command to be projected by this instance.
		 * @throws IOException
		 *             if the update cannot be created.
		 */
		public CommandRefUpdate(ReceiveCommand cmd) throws IOException {
			// Copies the command's three values into the update, with nulls for the remaining
			// reference arguments and true as the fifth argument.
			super(null, null, cmd.〇〇fmxt(), cmd.o0o8〇fmxt(), true,
					null, cmd.OO〇8fmxt());
			this.command = cmd;
		}

		/**
		 * Copy result to original command.
		 */
		public void applyResult() {
			if (command.O〇o8ooOo〇fmxt() != ReceiveCommand.Result.NOT_ATTEMPTED) {
				// The command already has a result; leave it unchanged.
				return;
			}
			// NON_EXISTING, OK and UP_TO_DATE all count as success; each rejection maps to the
			// matching command result.
			switch (Oo0fmxt()) {
			case NON_EXISTING:
			case OK:
			case UP_TO_DATE:
				command.O〇fmxt(ReceiveCommand.Result.OK);
				break;

			case REJECTED_NODELETE:
				command.O〇fmxt(ReceiveCommand.Result.REJECTED_NODELETE);
				break;

			case REJECTED_NONFASTFORWARD:
				command.O〇fmxt(ReceiveCommand.Result.REJECTED_NONFASTFORWARD);
				break;

			// Keeps the update's own message as the rejection text.
			case REJECTED_OTHER_REASON:
				command.O8fmxt(ReceiveCommand.Result.REJECTED_OTHER_REASON,
						〇Ooofmxt());
				break;

			// Any other status becomes REJECTED_OTHER_REASON with the status name as message, for
			// example "AWAITING_REPORT".
			case AWAITING_REPORT:
			case NOT_ATTEMPTED:
			case REJECTED_REMOTE_CHANGED:
			default:
				command.O8fmxt(ReceiveCommand.Result.REJECTED_OTHER_REASON,
						Oo0fmxt().name());
				break;
			}
		}
	}
}
