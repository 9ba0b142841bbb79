/*
 * Splits a config request's old and new tag lists into alias entries and tag entries by prefix,
 * then drives the push manager for each kind. Tags are removed and re-registered before a TagTask
 * runs, and aliases are set and re-registered before a ReplayTask runs; both branches can run for
 * one request, tags first.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AliasTagAction extends BaseAction {

	public AliasTagAction(Command2 command) {
		super(command);
	}

	/**
	 * Both static accessors return the same inherited context field.
	 */
	public static Context getContext(AliasTagAction action) {
		return action.context;
	}

	public static Context getActionContext(AliasTagAction action) {
		return action.context;
	}

	@Override
	public final void execute(Command2 command) {
		ConfigRequest request = (ConfigRequest) command;
		List<String> oldTags = request.getOldTags();
		List<String> newTags = request.getNewTags();
		List<String> aliasOldList = new ArrayList<>();
		List<String> aliasOldRemove = new ArrayList<>();
		List<String> aliasNewList = new ArrayList<>();
		List<String> aliasNewRemove = new ArrayList<>();
		int timeout = request.getTimeout();
		String pushId = request.getPushId();
		if (oldTags != null) {
			for (String tag : oldTags) {
				// replace strips every occurrence of the prefix, not only the leading one, and
				// entries with neither prefix are dropped: "tag/news" gives "news" and "misc" is
				// ignored.
				if (tag.startsWith("ali/")) {
					aliasOldList.add(tag.replace("ali/", ""));
				} else if (tag.startsWith("tag/")) {
					aliasOldRemove.add(tag.replace("tag/", ""));
				}
			}
		}
		if (newTags != null) {
			for (String tag : newTags) {
				if (tag.startsWith("ali/")) {
					aliasNewList.add(tag.replace("ali/", ""));
				} else if (tag.startsWith("tag/")) {
					aliasNewRemove.add(tag.replace("tag/", ""));
				}
			}
		}
		if (aliasOldRemove.size() > 0 || aliasNewRemove.size() > 0) {
			if (aliasOldRemove.size() > 0) {
				PushManager.getInstance().removeTags(aliasOldRemove);
			}
			// The timeout is fixed at 10000 when new tags exist, otherwise it is the request's
			// own.
			PushManager.getInstance().register(request.getPushId(), aliasNewRemove.size() > 0 ? 10000 : timeout);
			TaskRunner2.execute(new TagTask(this, timeout, aliasOldRemove, aliasNewRemove, pushId));
		}

		if (aliasOldList.size() > 0 || aliasNewList.size() > 0) {
			if (aliasOldList.size() > 0) {
				PushManager.getInstance().setAlias(aliasOldList.get(0));
			}
			PushManager.getInstance().register(request.getPushId(), timeout);
			TaskRunner2.execute(new ReplayTask(this, timeout, aliasOldList, aliasNewList, pushId));
		}
	}

}
