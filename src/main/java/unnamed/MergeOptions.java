/*
 * Holds merge settings (commit or not, squash, fast-forward mode) read from Git configuration for
 * the branch the repository reports as its merge head. load hands the repository's config a
 * per-branch factory, which splits branch.<name>.mergeoptions into tokens and scans them for each
 * setting. If there is no merge head, or an IOException occurs, defaults are returned instead:
 * commit, no squash, fast-forward allowed.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.api.MergeCommand;

public class MergeOptions {

    public static class BranchMergeOptionsFactory implements ConfigReader.Factory2<MergeOptions> {
        private final String branch;

        public BranchMergeOptionsFactory(String branch) {
            this.branch = branch;
        }

        /**
         * Equality and hash depend only on the branch name, so factories for the same branch
         * compare equal; a null branch makes both methods throw NullPointerException.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof BranchMergeOptionsFactory) {
                return branch.equals(((BranchMergeOptionsFactory) o).branch);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return branch.hashCode();
        }

        @Override
        public MergeOptions create(ConfigReader configReader) {
            return new MergeOptions(branch, configReader);
        }
    }

    private final boolean commit;

    private final boolean squash;

    private final MergeCommand.FastForwardMode fastForwardMode;

    private MergeOptions() {
        squash = false;
        commit = true;
        fastForwardMode = MergeCommand.FastForwardMode.FF;
    }

    /**
     * All three fields read the same token array; for example, mergeoptions "--no-ff --squash"
     * gives NO_FF, squash true and commit true.
     */
    private MergeOptions(String branchName, ConfigReader configReader) {
        String[] tokens = readMergeOptions(branchName, configReader);
        fastForwardMode = parseFastForwardMode(configReader, tokens);
        squash = containsOption("--squash", tokens);
        commit = !containsOption("--no-commit", tokens);
    }

    public static MergeOptions load(GitRepository repo) {
        try {
            String branchName = repo.getMergeHead();

            if (branchName != null) {
                return repo.getConfig().read(factoryFor(branchName));
            }
        } catch (IOException ignored) {
        }

        return new MergeOptions();
    }

    /**
     * The first token matching any mode's config value wins, so "--ff-only --no-ff" yields
     * FF_ONLY.
     */
    private static MergeCommand.FastForwardMode parseFastForwardMode(ConfigReader configReader, String[] tokens) {
        for (String arg : tokens) {
            for (MergeCommand.FastForwardMode mode : MergeCommand.FastForwardMode.values()) {
                if (mode.matchConfigValue(arg)) {
                    return mode;
                }
            }
        }

        // When no token names a mode, the merge.ff setting decides, defaulting to Merge.TRUE, and
        // is converted to the matching fast-forward mode.
        return MergeCommand.FastForwardMode.valueOf(configReader.getString("merge", null, "ff",
                MergeCommand.FastForwardMode.Merge.TRUE));
    }

    private static boolean containsOption(String option, String[] tokens) {
        for (String arg : tokens) {
            if (option.equals(arg)) {
                return true;
            }
        }

        return false;
    }

    private static String[] readMergeOptions(String branchName, ConfigReader configReader) {
        String options = configReader.getString("branch", branchName,
                "mergeoptions");

        if (options != null) {
            // Splits on each single whitespace character, so repeated spaces produce empty tokens,
            // which match no option.
            return options.split("\\s");
        } else {
            // With no setting there are no tokens, so squash is false, commit is true and the mode
            // comes from merge.ff.
            return new String[0];
        }
    }

    public static final ConfigReader.Factory2<MergeOptions> factoryFor(String branchName) {
        return new BranchMergeOptionsFactory(branchName);
    }

    public boolean shouldCommit() {
        return commit;
    }

    public MergeCommand.FastForwardMode getFastForwardMode() {
        return fastForwardMode;
    }

    public boolean isSquash() {
        return squash;
    }
}
