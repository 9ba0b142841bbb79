package unnamed;

/** The SDK's base config from its config server (ConfigManager5.requestConfig): as ErrorInfo3, with the request timeout. */
public class ResultHolder
{
  public int status;
  public String value;
  public boolean valid;
  public int code;
  public boolean configured;
  public boolean refreshed;
  public long timeout;

  /** Whether the config server answered (status 200). */
  public boolean isSuccess()
  {
    return status == 200;
  }
}
