package unnamed;

/** The request settings that the host may hand in with the SDK config (AdConfig6's requestConfig). */
public class AdRequestConfig
{
}
