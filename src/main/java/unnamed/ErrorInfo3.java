package unnamed;

import java.util.List;

/**
 * The user's config from the SDK's config server (ConfigManager5): the base config (ResultHolder: its answer status,
 * the user's value and group code, whether the user is flagged), the account it gives, the positions ads may go to,
 * and the startup gate's flags (StartupGate: the app unusable, with its notice, or the user logged out, and how long a
 * logout tip waits). Kept as JSON.
 */
public class ErrorInfo3 extends ResultHolder
{
  public AccountInfo account;
  public List<String> allowedPositions;
  public boolean appUnusable;
  public String noticeTitle;
  public String noticeContent;
  public boolean logoutRequired;
  public boolean keepPending;
  public Long syncDelayMs;
}
