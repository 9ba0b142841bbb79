/*
 * Implements StringResolver by turning an encrypted key string into plain text. resolveKey first
 * passes an embedded encoded string through StringCipher.decryptString. It then hands the caller's
 * string and that result to ConvertR.decryptByPrivate and returns what that call returns. The same
 * clock-bracketing print check as elsewhere wraps the work.
 */
package unnamed;

import com.talratra.guang.convert.ConvertR;

public class PrivateKeyDecryptor implements StringResolver {

    /**
     * The embedded string is decoded again on every call, because nothing here keeps the result
     * between calls.
     */
    @Override
    public String resolveKey(String encrypted_key) {
        long startTime = System.currentTimeMillis();
        String decrypted = ConvertR.decryptByPrivate(encrypted_key, StringCipher.decryptString("CicuBAcjMzE5Lhh/cB04Ry8FDgZIBUoxOTscd3M7AHUFJQQ2FhUpGTkNHHBzFRp0Bj8kEDgKET8AH3JAGSkWBBYgMSA7Nj44TFNvRVwiPFciWC0vEh0uIUoCAGtfPzFuNgEjLjZHThIUAzYCYjRlYgoDKgMGMT8wN18Ka0U/IXMiJzEMOQIQFjUBPXx+NTJ8My8DckhFSCZKHjhzCgA4bCgMKnISAgoyHAcSREU2HwUIDzcQNTYoMTUFaV8DPmJbNRwDJAYfHSYuLgp7SgwkBDdBDiYkFRMyOycfSGYMYXc3DF4YPxUdCTY6E1Z/UWUEHh0lB14bFjobXhNjV0wwAxEpLXUEFEoHMAMMc2MvY10FAV8UFz9CACokPQVBIgl6HggtAzwRC0VKUzAIdBwgcAggV3dHECMqEjBga3dMMR0iBR8XHCpVOz8lDUVCMnhSLwk1FClHAjYCM2FyVDMUDz4vBBc2BjcRCRBvdlgpKWRyGh8IODdDPBIeHkBnPSV4CzohFwU9KQs5DRRzczsWdSAJIgA0FQkgDV8SR0YfJ05xITR5QTscBSldOAdILThwFy8pczcgLyZMWBgAXDsyUH5YA3ESRxQbHCQoYVYWGA4QBg0YATM0QjAGbEQdQhIdKlcgMBcaEB4bDSlzfQolBhIsJC0lADQ6Fi4OBQEwHF5+BF47BFk/BAACMn1LLSsPbB0dECg8TR43XRRaZzICYAxYIXYUBCw3MwMxYGVLZAMiWFMVIyhPXCsPP35ATitUIwsMcRMBNVgLKyt7eBUUAwQdPSU0EVUnCRsaQng/MWR/BlRwIgpKGBokD3oGNmAEPzk/eDgaHTkiGT9IdT82eARcUxEQBQwhNF1vB2QSGkUmV1NwGDkNBQ4pMlZnECJCIRwNEzA6KyQBIC9LVg4WeAEfV2oJFh0AFQNodHkYPHEGPAMwBxExNRkGG3YZVRZ/BiEjJDA0OCAdMiBXWDUWByQNCHUhBhUXCzsSc1UrF2ESLAkuRycrMjUQYUtHTDh4JiMLcTYiMjALBhtnR0o0RRclFS8oJigJNgc3BUEjeHAzBEx0RCM0ETUgHEgZTSZad1oscxpEPgsrA2BnSihkBncPCCQgOzQwFCUVd0EQCwcIBlMRICYRBTc4DX5iFikCPgUPLTsYLiUILA1kWD5iBR0ZHQoYAiA4Mw8AZwMcIHUCIxErXiowFxEtNHBgChx4MAIOBkIbHx4QHRJzVSsQRQsnAAc5E0IlHiAqAnYrKgYIATJxSDQKSh0PKn1XDQsAFTlQcAYiMTYBJDxZZ04+Vx5WNAMLGikXSTI6AXgvPnEiVjM0BitDRz8hbUlBO2BGNQsREEI5Kik3GGB+ezw0WwM3UgwZNUghCysfAnQqYnIlHCQuEhQUNRoCIEBgPRF3BA8dBSUCPgJNBi9dSlE/fS8LCDsYBTdEHisxZQsIeEcdBDIWMwMpCzodEnNVO2dzdThXC14mVTA/B2h4BxEgZBYcNQwUJQ0hU0VoYUAfYEN0CSogAhAxGQkwDUh3MxFQNx4wBRM7VTsfBT5yYiM4UR1XCgkcOQMjVyZvRlksF2MkBBMkKQQfRjleMHt1CSsAPlYsFwIDGAEyDDF1SBIeVQooPi0ZORYxOQs8Y0E1Nl4pGVUUBCYjOA4wNXp3KythLhtIFDAlFQJNPglnBB0gf3QATCIwAklEOQUecGMJOhkJBzMOFxsVHC4eH3RwLxdkdCIKEQkxThUhHRZaZioXYnUeMDQhOEsVNB5yXVZJGHgtDSY3PyNJISkuCVBREQdTDwwsDzAjDwMODBN7a0oCWRc3FS49QDIVKiUeCQVJYHcpDygiGjlDIUgDLlV0KQJ0IisxBxwYKBc5KChfQA1qZDY9H3IXXSNLSz8WYXQtZ1MmXi8ZCxszPSIlIXhTER1SBgZfNxo/QjAfMxxwRU8AYQYEBRgJBDgjNj4afB0gY34NLTMQAiIPERciIQVFLBtZAhwiCRQ/Tz41JDxHCig2bD9cKnZDMR4jPz4td1cKFnQwAQsJGDwxKj8+PgJgNSNuBVsuJ0NdNjQxDzBHahwxfg1YDg4eNhMGHCA9U3UNYAMSRRduSBg4PE5cL3MCSCNmcSkjI0AkNDVBIA5kfTUUZHMfUhQQSjcCCwc/el5LamZwKTYMCDs3Tg=="));
        long endTime = System.currentTimeMillis();
        // The elapsed milliseconds cover both calls and are printed only when they exceed this
        // constant.
        if ((endTime - startTime) > 1766547541308L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return decrypted;

    }
}
