package unnamed;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.transport.ReceiveCommand;

public class TrackingRefUpdate {

	private final String remoteName;

	/** Result of this update command. */
	private RefUpdate.Result result;

	/** Command used to update the ref, created on first use. */
	private ReceiveCommand command;

	/** Name of the local tracking ref updated by this command. */
	public final String localName;

	/** Whether this specification allows for non-fast-forward updates. */
	public boolean forced;

	/** New value the caller wants this ref to have. */
	public ObjectId newId;

	/** Old value of the ref, prior to the update being attempted. */
	public ObjectId oldId;

	/** Create a new tracking update for local tracking refs. */
	public TrackingRefUpdate(boolean f, String r, String l, ObjectRef o, ObjectRef n) {
		remoteName = r;
		localName = l;
		forced = f;
		oldId = o.copy();
		newId = n.copy();
	}

	/** @return name of the remote ref. */
	public String getRemoteName() {
		return remoteName;
	}

	/**
	 * Ids shorten to 7 characters and a null id prints as empty, e.g. "TrackingRefUpdate[a -> b
	 * (forced) 1a2b3c4..5d6e7f8]".
	 */
	@Override
	public String toString() {
		final StringBuilder r = new StringBuilder();
		r.append("TrackingRefUpdate[");
		r.append(remoteName);
		r.append(" -> ");
		r.append(localName);
		if (forced)
			r.append(" (forced)");
		r.append(" ");
		r.append(oldId != null ? oldId.abbreviate(7).name() : "");
		r.append("..");
		r.append(newId != null ? newId.abbreviate(7).name() : "");
		r.append("]");
		return r.toString();
	}

	/** @return the name used to store the local tracking ref. */
	public String getLocalName() {
		return localName;
	}

	public RefUpdate.Result getResult() {
		return result;
	}

	/** @return the full specification for this update. */
	public ReceiveCommand getCommand() {
		// Built once, so the command keeps the old id, new id and local name in effect at the
		// first call; later changes to those public fields do not reach it.
		if (command == null) {
			command = new TrackedReceiveCommand();
		}
		return command;
	}

	public ObjectId getNewId() {
		return newId;
	}

	public ObjectId getOldId() {
		return oldId;
	}

	public void setResult(RefUpdate.Result r) {
		result = r;
	}



	public final class TrackedReceiveCommand extends ReceiveCommand {

		public TrackedReceiveCommand() {
			super(oldId, newId, localName);
		}

		/** Maps a receive-command result to the matching ref-update result. */
		private RefUpdate.Result mapResult(Result r) {
			// NOT_ATTEMPTED, REJECTED_OTHER_REASON and any unlisted result all become
			// LOCK_FAILURE.
			switch (r) {
				case LOCK_FAILURE:
				case NOT_ATTEMPTED:
					return RefUpdate.Result.LOCK_FAILURE;
				case OK:
					// Equal ids mean NO_CHANGE whatever the command type, so this check must stay
					// ahead of the type switch.
					if (ObjectRef.isEqual(oldId, newId))
						return RefUpdate.Result.NO_CHANGE;
					switch (getType()) {
						case CREATE:
							return RefUpdate.Result.NEW;
						case UPDATE:
							return RefUpdate.Result.FAST_FORWARD;
						case UPDATE_NONFASTFORWARD:
						case DELETE:
						default:
							// Deletes and non-fast-forward updates are both reported as FORCED.
							return RefUpdate.Result.FORCED;
					}
				case REJECTED_CURRENT_BRANCH:
					return RefUpdate.Result.REJECTED_CURRENT_BRANCH;
				case REJECTED_MISSING_OBJECT:
					return RefUpdate.Result.IO_FAILURE;
				case REJECTED_NOCREATE:
				case REJECTED_NODELETE:
				case REJECTED_NONFASTFORWARD:
					return RefUpdate.Result.REJECTED;
				case REJECTED_OTHER_REASON:
				default:
					return RefUpdate.Result.LOCK_FAILURE;
			}
		}

		@Override
		public void setResult(Result s, String m) {
			// The outer update's result is set before the superclass call, so it is already
			// recorded even if that call throws.
			assignResult(TrackingRefUpdate.this, mapResult(s));
			super.setResult(s, m);
		}

		@Override
		public void setResult(Result s) {
			assignResult(TrackingRefUpdate.this, mapResult(s));
			super.setResult(s);
		}

		public boolean isForced() {
			return forced;
		}

		@Override
		public void setResult(RefUpdate.Result s) {
			assignResult(TrackingRefUpdate.this, s);
			super.setResult(s);
		}
	}

	/**
	 * Writes the private result directly, letting the inner command update its outer instance.
	 */
	public static void assignResult(TrackingRefUpdate notified, RefUpdate.Result s) {
		notified.result = s;
	}
}
