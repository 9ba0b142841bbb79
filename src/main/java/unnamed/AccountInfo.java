package unnamed;

/** The account that the user's config names (ErrorInfo3.account). */
public class AccountInfo
{
  public String userId;
}
