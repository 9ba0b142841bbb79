package unnamed;

/** A purchase function's error: its code and message. */
public class ErrorInfo
{
  private final int code;
  private final String message;

  public ErrorInfo(int code, String message)
  {
    this.code = code;
    this.message = message;
  }

  public int errorCode()
  {
    return code;
  }

  public String errorMessage()
  {
    return message;
  }
}
