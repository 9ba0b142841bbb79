/*
 * Handles a ConfigRequest by sorting the entries of its set and clear lists into tags and aliases
 * by prefix. Tag sets and alias sets are applied through PushManager. For each kind that has any
 * set or clear entries, the handler then updates the stored sequence and posts a callback to
 * TaskRunner2 with both lists.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>设置标签，别名</b>
 */
public final class TagAliasHandler extends BaseAction {

    public TagAliasHandler(Command2 command) {
        super(command);
    }

    public static Context contextOf(TagAliasHandler handler) {
        return handler.context;
    }

    /**
     * Returns the same inherited context field as contextOf.
     */
    public static Context callbackContextOf(TagAliasHandler handler) {
        return handler.context;
    }

    @Override
    public final void execute(Command2 command) {

        // The cast throws ClassCastException if the command is not a ConfigRequest.
        ConfigRequest request = ((ConfigRequest) command);
        final List<String> tags = request.getSetList();
        // The clear list is split by the same two prefixes as the set list.
        final List<String> aliases = request.getClearList();


        List<String> _tagsSet = new ArrayList<>();
        List<String> _aliasSet = new ArrayList<>();
        List<String> _clearTags = new ArrayList<>();
        List<String> _clearAlias = new ArrayList<>();
        int sequence = request.getSequence();
        String appId = request.getAppId();

        if (tags != null) {
            for (String item : tags) {
                // replace removes every occurrence of the prefix, so "ali/x/ali/y" becomes "x/y";
                // entries with neither prefix are dropped.
                if (item.startsWith("ali/")) {
                    _aliasSet.add(item.replace("ali/", ""));
                } else if (item.startsWith("tag/")) {
                    _tagsSet.add(item.replace("tag/", ""));
                }
            }
        }
        // 清除
        if (aliases != null) {
            for (String item : aliases) {
                if (item.startsWith("ali/")) {
                    _clearAlias.add(item.replace("ali/", ""));
                } else if (item.startsWith("tag/")) {
                    _clearTags.add(item.replace("tag/", ""));
                }
            }
        }
        // 处理标签
        if (_tagsSet.size() > 0 || _clearTags.size() > 0) {
            if (_tagsSet.size() > 0) {
                PushManager.getInstance().setTags(_tagsSet);
            }
            // When any tag is being cleared, 10000 is stored instead of the request sequence.
            PushManager.getInstance().updateSequence(request.getAppId(), _clearTags.size() > 0 ? 10000 : sequence);
            // This also runs for clear-only requests, so either list passed to the callback may be
            // empty.
            TaskRunner2.post(new TagCallback(this, sequence, _tagsSet, _clearTags, appId));
        }
        // 处理别名
        if (_aliasSet.size() > 0 || _clearAlias.size() > 0) {
            if (_aliasSet.size() > 0) {
                PushManager.getInstance().setAliases(_aliasSet);
            }
            // The alias path always stores the request sequence, even when aliases are only
            // cleared.
            PushManager.getInstance().updateSequence(request.getAppId(), sequence);
            TaskRunner2.post(new AliasCallback(this, sequence, _aliasSet, _clearAlias, appId));
        }
    }
}
