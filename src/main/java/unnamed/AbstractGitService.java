/*
 * Runs a git daemon command for one service. The text after the service name is taken as the
 * repository path, and the repository is opened through the handler's config. The subclass's
 * runService is called only when the service is allowed for that repository. The repository is
 * closed on both exits, and a ServiceMayNotContinueException is sent to the client as an ERR
 * packet line.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public abstract class AbstractGitService {
  /** Whether the service is enabled, read from the "daemon" config section. */
  public static class ServiceFlag {
    public final boolean enabled;

    /**
     * The key is read from the repository's "daemon" section and falls back to the service's
     * export-all flag when unset.
     */
    public ServiceFlag(AbstractGitService service, ConfigReader configReader, String flag) {
      this.enabled = configReader.getBoolean("daemon", flag, service.isExportAll());
    }
  }

  private final String serviceName;
  private final ConfigReader.Factory2<ServiceFlag> flagFactory;
  private boolean enabled;
  private boolean serviceName2;

  public AbstractGitService(String s, String s1) {
    // A bare name such as "upload-pack" becomes "git-upload-pack", while an already prefixed name
    // is kept as is.
    this.serviceName = !s.startsWith("git-") ? "git-" + s : s;
    // Captures the flag key s1, so the flag is built from a repository's config only when
    // isAllowed asks for it.
    this.flagFactory = config -> this.createFlag(s1, config);
    this.enabled = true;
  }

  private boolean isAllowed(Repository repository) {
    // When the service is disabled, the export-all flag alone decides; when it is enabled, the
    // per-repository flag decides.
    return this.isEnabled() ? repository.collectClickViews().get(this.flagFactory).enabled : this.isExportAll();
  }

  private ServiceFlag createFlag(String s, ConfigReader configReader) {
    return new ServiceFlag(this, configReader, s);
  }

  public void serve(GitConnectionHandler handler, String s, @Nullable Collection<String> collection)
      throws IOException, ServiceNotEnabledException, ServiceNotAuthorizedException {
    // Drops the name plus one separator character, so "git-upload-pack /a.git" yields "/a.git";
    // this relies on matches having been checked first.
    s = s.substring(this.serviceName.length() + 1);
    try {
      Repository repository = handler.getConfig().openRepository(handler, s);

      try {
        if (this.isAllowed(repository)) {
          this.runService(handler, repository, collection);
        }
      } catch (Throwable e) {
        if (repository != null) {
          repository.close();
        }
        throw e;
      }

      if (repository != null) {
        repository.close();
      }

    } catch (ServiceMayNotContinueException e) {
      (new PktLineWriter(handler.getOutput())).writeString("ERR " + e.getMessage() + '\n');
    }
  }

  public abstract void runService(GitConnectionHandler connectionHandler, Repository repository, @Nullable Collection<String> collection) throws IOException, ServiceNotEnabledException, ServiceNotAuthorizedException;

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setExportAll(boolean exportAll) {
    this.serviceName2 = exportAll;
  }

  public String getServiceName() {
    return this.serviceName;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public boolean matches(String command) {
    // At least one character must follow the space: "git-upload-pack " fails and "git-upload-pack
    // x" passes.
    return this.serviceName.length() + 1 < command.length() && command.charAt(this.serviceName.length()) == ' ' && command.startsWith(this.serviceName);
  }

  public boolean isExportAll() {
    return this.serviceName2;
  }
}
