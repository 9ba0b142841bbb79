/*
 * A merge strategy reported under the name "recursive" whose three factory overloads each return a
 * MergeBaseFinder, built either from a Repository plus a commit flag (false when omitted) or from
 * a merge repository and a config reader.
 */
package unnamed;

public class InCoreStrategy extends BaseStrategy {
    @Override
    public String getName() {
        return "recursive";
    }

    @Override
    public MergeTask createTask(Repository db) {
        return new MergeBaseFinder(db, false);
    }

    @Override
    public MergeTask createTask(Repository db, boolean callCommit) {
        return new MergeBaseFinder(db, callCommit);
    }

    @Override
    public MergeTask createTask(MergeRepository mergeRepo, ConfigReader configReader) {
        return new MergeBaseFinder(mergeRepo, configReader);
    }
}
