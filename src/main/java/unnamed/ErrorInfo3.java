package unnamed;

import java.util.List;

/**
 * The user's config from the SDK's config server (ConfigManager5): its answer status, the user's value and group
 * code, whether the user is flagged, the account it gives, and the positions ads may go to. Kept as JSON.
 */
public class ErrorInfo3
{
  public int status;
  public String value;
  public boolean valid;
  public int code;
  public boolean configured;
  public boolean refreshed;
  public AccountInfo account;
  public List<String> allowedPositions;
}
