/*
 * Builds three public string constants, each joining the account-state value read at class load
 * with two decoded fragments.
 */
package unnamed;

public class AdConfigStrings {
    private static final String baseKey = RequestParams.getAccountState();
    public static final String cachePrefix = baseKey + PrefixCons.decode("") + PrefixCons.decode("");

    public static final String reportPrefix = baseKey + PrefixCons.decode("") + PrefixCons.decode("");
    public static final String logPrefix = baseKey + PrefixCons.decode("") + PrefixCons.decode("");
}
