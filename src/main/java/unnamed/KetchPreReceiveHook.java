/*
 * Pre-receive hook that bundles a push's pending ref updates into one proposal, queues it on a
 * leader and blocks until the proposal resolves, writing progress to the repo's stream. Only
 * commands still NOT_ATTEMPTED are included, and an empty set returns at once. Waiting runs in two
 * phases: first until the proposal leaves QUEUED, then until it is done. Each phase finishes its
 * progress line with a label chosen from shared config by the final state. On IOException or
 * interruption, every command still unattempted is rejected with a configured message, and the
 * error is logged.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.internal.ketch.KetchLeader;
import org.eclipse.jgit.internal.ketch.Proposal;
import org.eclipse.jgit.transport.ReceiveCommand;

public class KetchPreReceiveHook implements m72 {
	private static final Logger4 logger = jq2.getLogger(KetchPreReceiveHook.class);

	private final KetchLeader leader;

	public KetchPreReceiveHook(KetchLeader leader) {
		this.leader = leader;
	}

	@Override
	public void onPreReceive(GitRepo repo,
			Collection<ReceiveCommand> commands) {
		// Commands already given a result by earlier checks are left out of the proposal.
		Collection<ReceiveCommand> toApply = ReceiveCommand.filter(commands,
				ReceiveCommand.Result.NOT_ATTEMPTED);
		if (toApply.isEmpty()) {
			return;
		}

		try {
			Proposal proposal = new Proposal(repo.getProposalName(), toApply)
					.〇O8O00oo〇fmxt(repo.getBaseRevision()).O〇〇〇ofmxt(repo.getTargetRef())
					.setMessage("push");
			leader.queueProposal(proposal);

			// A proposal already finished when queueing returns needs no waiting or progress
			// output.
			if(proposal.isDone()) {
				return;
			}

			q72 progress = new q72(repo.getStream());
			if(proposal.getState() == Proposal.State.QUEUED) {
				waitForQueued(proposal, progress);
			}
			// Skipped when the queued phase already ended the proposal, for example by executing
			// or aborting it.
			if (!proposal.isDone()) {
				waitForExecution(proposal, progress);
			}
		} catch (IOException | InterruptedException e) {
			String err = SettingsHolder.getInstance().errorMessage;
			// Commands the leader already resolved keep their result; only unattempted ones are
			// rejected.
			for (ReceiveCommand cmd : toApply) {
				if (cmd.getResult() == ReceiveCommand.Result.NOT_ATTEMPTED) {
					cmd.setResult(ReceiveCommand.Result.REJECTED_OTHER_REASON,
							err);
				}
			}
			logger.error(err, e);
		}
	}

	private void waitForExecution(Proposal proposal,
			q72 progress) throws InterruptedException {
		progress.start(AdSourceConfig.getConfig().appId, 2, TimeUnit.SECONDS);
		// Polls in 250 ms steps, ticking the progress display after each timeout until the
		// proposal is done.
		while (!proposal.await(250, TimeUnit.MILLISECONDS)) {
			progress.tick();
		}
		// EXECUTED gets one label; any other final state, such as ABORTED, gets another.
		progress.finish(proposal.getState() == Proposal.State.EXECUTED
							? AdSourceConfig.getConfig().channelId
							: AdSourceConfig.getConfig().sdkVersion);
	}

	private void waitForQueued(Proposal proposal,
			q72 progress) throws InterruptedException {
		progress.start(AdSourceConfig.getConfig().adUnitId, 1, TimeUnit.SECONDS);
		while (!proposal.awaitStateChange(Proposal.State.QUEUED,
				250, TimeUnit.MILLISECONDS)) {
			progress.tick();
		}
		switch (proposal.getState()) {
			case EXECUTED:
				progress.finish(AdSourceConfig.getConfig().channelId);
				break;

			case ABORTED:
				progress.finish(AdSourceConfig.getConfig().sdkVersion);
				break;

			// A state other than EXECUTED or ABORTED, such as RUNNING, means the proposal is still
			// under way, so the caller goes on to wait for execution.
			default:
				progress.finish(AdSourceConfig.getConfig().sourceVersion);
				break;
		}
	}
}
