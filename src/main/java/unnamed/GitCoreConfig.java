/*
 * Reads the Git "core" section settings once, in the constructor, into final fields exposed by
 * getters, so each instance is a fixed snapshot of those settings. Because the constructor is
 * private, FACTORY is the only way to create an instance; it passes the ConfigReader to the
 * constructor. A key that is absent falls back to the default given to its read, such as filemode
 * true or autocrlf FALSE.
 */
package unnamed;

import org.eclipse.jgit.lib.CoreConfig;

public class GitCoreConfig {
    /**
     * Section parser that lets a ConfigReader build this object from its contents; it is the only
     * caller of the private constructor.
     */
    public static final ConfigReader.SectionParser<GitCoreConfig> FACTORY = config -> new GitCoreConfig(
            config);

    /**
     * core.filemode
     */
    private final boolean fileMode;

    private final CoreConfig.AutoCRLF autoCrlf;

    private final boolean dirNoGitLinks;

    private final CoreConfig.EOL eol;

    private final CoreConfig.CheckStat checkStat;

    private final CoreConfig.SymLinks symLinks;

    private final CoreConfig.HideDotFiles hideDotFiles;

    private GitCoreConfig(ConfigReader config) {
        fileMode = config.getBoolean("core",
                "filemode", true);
        // Each enum read passes a null subsection, so only the plain core section is consulted.
        autoCrlf = config.getEnum("core", null,
                "autocrlf", CoreConfig.AutoCRLF.FALSE);
        eol = config.getEnum("core", null,
                "eol", CoreConfig.EOL.NATIVE);
        checkStat = config.getEnum("core", null,
                "checkstat", CoreConfig.CheckStat.DEFAULT);
        symLinks = config.getEnum("core", null,
                "symlinks", CoreConfig.SymLinks.TRUE);
        hideDotFiles = config.getEnum("core", null,
                "hidedotfiles", CoreConfig.HideDotFiles.DOTGITONLY);
        // Unlike the other keys, this one is read with getSubsectionBoolean, again with a null
        // subsection, and it uses a camel-case key name; it defaults to false.
        dirNoGitLinks = config.getSubsectionBoolean("core", null,
                "dirNoGitLinks", false);
    }

    /**
     * @return the auto CRLF option
     */
    public CoreConfig.AutoCRLF getAutoCrlf() {
        return autoCrlf;
    }

    /**
     * @return the dirNoGitLinks config
     */
    public boolean isDirNoGitLinks() {
        return dirNoGitLinks;
    }

    /**
     * @return the EOL style to use during checkout
     */
    public CoreConfig.EOL getEol() {
        return eol;
    }

    /**
     * @return true if file mode is enabled
     */
    public boolean isFileMode() {
        return fileMode;
    }

    /**
     * @return the check stat config
     */
    public CoreConfig.CheckStat getCheckStat() {
        return checkStat;
    }

    /**
     * @return the hidedotfiles config
     */
    public CoreConfig.HideDotFiles getHideDotFiles() {
        return hideDotFiles;
    }

    /**
     * @return the symlinks config
     */
    public CoreConfig.SymLinks getSymLinks() {
        return symLinks;
    }

}
