/*
 * A named command that carries a list of tags, written after the base fields under the key "tags"
 * and read back the same way.
 */
package unnamed;

import java.util.ArrayList;

// 设置别名
public final class AliasCommand extends BaseCommand {

    private ArrayList<String> tags;

    public AliasCommand(boolean quiet, String alias, ArrayList<String> tags) {
        // Quiet selects type code 2002, otherwise 2003.
        super(quiet ? 2002 : 2003, alias);
        this.tags = tags;
    }

    @Override
    public final String toString() {
        return "AliasCommand:" + getName();
    }

    @Override
    public final void readFrom(CommandContext ctx) {
        super.readFrom(ctx);
        this.tags = ctx.getStringList("tags");
    }

    @Override
    public final void writeTo(CommandContext ctx) {
        super.writeTo(ctx);
        ctx.putStringList("tags", this.tags);
    }
}
