/*
 * Renames a local or remote-tracking branch of a GitRepo and returns the ref under its new name.
 * The source ref comes from startPoint, or from HEAD when startPoint is null. The new name is
 * placed under the same refs/heads/ or refs/remotes/ prefix as the source. It is then validated
 * and checked for collisions before renameRef runs. For a renamed local branch, its branch config
 * section is carried over to the new name. Both setters must be called before call, and any
 * IOException is rethrown as JGitInternalException.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;

import org.eclipse.jgit.api.errors.DetachedHeadException;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidRefNameException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoHeadException;
import org.eclipse.jgit.api.errors.RefAlreadyExistsException;
import org.eclipse.jgit.api.errors.RefNotFoundException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;

public class BranchRenameCommand extends RepoCommand<Ref> {
    private String branchName;
    /**
     * Names the ref to rename, not a starting commit; null means the branch HEAD points at.
     */
    private String startPoint;

    public BranchRenameCommand(GitRepo repository) {
        super(repository);
    }

    public BranchRenameCommand setStartPoint(String start) {
        checkCallable();
        this.startPoint = start;
        return this;
    }

    @Override // unnamed.RepoCommand
    public Ref call() throws GitAPIException, RefNotFoundException, InvalidRefNameException, RefAlreadyExistsException, DetachedHeadException {
        String str;
        Ref findRef;
        checkCallable();
        // setName must have been called first; without a new name the command fails before
        // touching any ref.
        if (this.branchName == null) {
            throw new InvalidRefNameException(MessageFormat.format(SettingsHolder.getInstance().invalidRefNameMessage, "<null>"));
        }
        try {
            if (this.startPoint != null) {
                // An exact lookup is tried first; only if it finds nothing are the local and
                // remote prefixes tried explicitly.
                Ref findRef2 = this.repo.findRef(this.startPoint);
                if (findRef2 == null) {
                    Ref findRef3 = this.repo.findRef("refs/heads/" + this.startPoint);
                    Ref findRef4 = this.repo.findRef("refs/remotes/" + this.startPoint);
                    // A short name that exists under both prefixes is rejected rather than
                    // guessed: with refs/heads/dev and refs/remotes/dev both present, "dev"
                    // throws.
                    if (findRef3 != null && findRef4 != null) {
                        throw new RefNotFoundException(MessageFormat.format(SettingsHolder.getInstance().ambiguousRefMessage, this.startPoint, findRef3.getName(), findRef4.getName()));
                    } else if (findRef3 == null && findRef4 == null) {
                        throw new RefNotFoundException(MessageFormat.format(SettingsHolder.getInstance().refNotFoundMessage, this.startPoint));
                    } else {
                        if (findRef3 != null) {
                            findRef2 = findRef3;
                        } else {
                            findRef2 = findRef4;
                        }
                    }
                }
                str = findRef2.getName();
            } else {
                // A null full branch means no HEAD. A raw object id means a detached HEAD, which
                // has no branch to rename.
                String fullBranch = this.repo.getFullBranch();
                if (fullBranch == null) {
                    throw new NoHeadException(SettingsHolder.getInstance().noHeadMessage);
                } else if (ObjectId.isId(fullBranch)) {
                    throw new DetachedHeadException();
                } else {
                    str = fullBranch;
                }
            }
            String newRefName;
            // The new name keeps the source's namespace: source refs/remotes/origin/dev with name
            // "origin/feat" gives refs/remotes/origin/feat. Tags and other namespaces are rejected
            // below.
            if (str.startsWith("refs/remotes/")) {
                newRefName = "refs/remotes/" + this.branchName;
            } else if (str.startsWith("refs/heads/")) {
                newRefName = "refs/heads/" + this.branchName;
            } else {
                throw new RefNotFoundException(MessageFormat.format(SettingsHolder.getInstance().invalidBranchMessage, str));
            }
            if (!GitRepo.isValidRefName(newRefName)) {
                throw new InvalidRefNameException(MessageFormat.format(SettingsHolder.getInstance().invalidRefNameMessage, newRefName));
            } else if (this.repo.findRef(newRefName) != null) {
                throw new RefAlreadyExistsException(MessageFormat.format(SettingsHolder.getInstance().refExistsMessage, newRefName));
            } else {
                RefUpdate.Result rename = this.repo.renameRef(str, newRefName).rename();
                // Set right after the rename attempt, before its result is checked, so the command
                // is marked used even when the rename did not succeed.
                setCallable(false);
                if (RefUpdate.Result.RENAMED == rename) {
                    if (newRefName.startsWith("refs/heads/")) {
                        // move the branch's config entries over to the new name
                        String substring = str.substring("refs/heads/".length());
                        BaseConfigTask config = this.repo.getConfig();
                        // Walks each key found under the old branch's section and copies its
                        // values into the section named by branchName.
                        for (String str2 : config.getSubsections("branch", substring)) {
                            String[] stringList = config.getStringList("branch", substring, str2);
                            if (stringList.length != 0) {
                                String[] stringList2 = config.getStringList("branch", this.branchName, str2);
                                // When the new section already has values for a key, they stay
                                // first and the old ones are appended: new merge=[a] plus old
                                // merge=[b] gives [a, b].
                                if (stringList2.length > 0) {
                                    String[] strArr = new String[stringList.length + stringList2.length];
                                    System.arraycopy(stringList2, 0, strArr, 0, stringList2.length);
                                    System.arraycopy(stringList, 0, strArr, stringList2.length, stringList.length);
                                    stringList = strArr;
                                }
                                config.setStringList("branch", this.branchName, str2, Arrays.asList(stringList));
                            }
                        }
                        // The old section is dropped only after every key is copied, and save
                        // writes the result back.
                        config.unsetSection("branch", substring);
                        config.save();
                    }
                    // The ref is looked up again so the caller gets the ref as stored under its
                    // new name.
                    Ref findRef5 = this.repo.findRef(newRefName);
                    if (findRef5 != null) {
                        findRef = findRef5;
                    } else {
                        throw new JGitInternalException(SettingsHolder.getInstance().nullRefMessage);
                    }
                } else {
                    // Any RefUpdate result other than RENAMED is reported with its enum name.
                    throw new JGitInternalException(MessageFormat.format(SettingsHolder.getInstance().renameFailedMessage, rename.name()));
                }
            }
            return findRef;
        } catch (IOException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }
    }

    public BranchRenameCommand setName(String name) {
        checkCallable();
        this.branchName = name;
        return this;
    }
}
