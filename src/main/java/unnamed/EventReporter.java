/*
 * Collects fields describing an ad event into one JSON object and hands it to EventReporter2 for
 * sending. reportEvent starts with values from AdSourceManager's config and AppBootstrap, then
 * adds the caller's event type, override numbers and extras. It then copies selected fields from
 * the optional opportunity and media objects, including three nested objects inside media. Every
 * key, and most field names, come from StringCipher.decryptString at call time. All collection
 * runs inside one try block, so if a step fails, the keys already added are kept and the partial
 * object is still logged in debug mode and sent.
 */
package unnamed;

import org.json.JSONObject;

public class EventReporter {

    /**
     * Either JSON argument may be null, and its fields are then left out of the report. When a
     * field is missing inside a present object, a default is used instead of failing: "" for
     * strings, -1 or -1.0 for some opportunity and media numbers, and 0 for most other media
     * numbers.
     */
    public static void reportEvent(JSONObject opportunityInfo, JSONObject mediaInfo,
            int eventType, String originalId, long adSourceTypeOverride,
            long customEcpmOverride, long ecpmPriceOverride, String extras) {

        // Taken before any work, so the elapsed time checked at the end covers building, logging
        // and sending.
        long startTime = System.currentTimeMillis();
        // Computed outside the try block, so the event name is available for the log line and the
        // send even if collection fails.
        String eventName = StringCipher.decryptString("");
        JSONObject reportData = new JSONObject();

        try {
            // When no config is found, the targetName entry is skipped and the rest of the report
            // is built as usual.
            ClassBinding baseConfig = AdSourceManager.getConfig(StringCipher.decryptString(""));
            if (baseConfig != null) {
                reportData.put(StringCipher.decryptString(""), baseConfig.targetName);
            }

            reportData.put(StringCipher.decryptString(""), AppBootstrap.getSdkVersionCode());

            reportData.put(StringCipher.decryptString(""), AppBootstrap.getDefaultKey());

            reportData.put(StringCipher.decryptString(""), AppBootstrap.getConfigToken());

            reportData.put(StringCipher.decryptString(""), eventType);

            reportData.put(StringCipher.decryptString(""), ecpmPriceOverride);
            reportData.put(StringCipher.decryptString(""), customEcpmOverride);
            reportData.put(StringCipher.decryptString(""), adSourceTypeOverride);
            // In org.json, putting a null value removes the key, so a null extras string leaves no
            // entry at all rather than a null one.
            reportData.put(StringCipher.decryptString(""), extras);

            if (opportunityInfo != null) {
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optString(StringCipher.decryptString(""), ""));

                // optInt and optDouble convert numeric strings and use the default only when the
                // field is missing or can't be read as a number. Here -1 and -1.0 mark an absent
                // value.
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optInt(StringCipher.decryptString(""), -1));
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), opportunityInfo.optDouble(
                        StringCipher.decryptString(""), -1.0));
            }

            if (mediaInfo != null) {
                reportData.put(StringCipher.decryptString(""), mediaInfo.optInt(StringCipher.decryptString(""), -1));

                reportData.put(StringCipher.decryptString(""), mediaInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optString(StringCipher.decryptString(""), ""));

                reportData.put(StringCipher.decryptString(""), mediaInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optString(StringCipher.decryptString(""), ""));

                // The field is read as an int and stored as its decimal string, so a missing field
                // becomes "0" rather than an empty string.
                reportData.put(StringCipher.decryptString(""), "" + mediaInfo.optInt(StringCipher.decryptString(""), 0));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optString(StringCipher.decryptString(""), ""));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optString(StringCipher.decryptString(""), ""));

                reportData.put(StringCipher.decryptString(""), mediaInfo.optInt(StringCipher.decryptString(""), 0));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optInt(StringCipher.decryptString(""), 0));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optInt(StringCipher.decryptString(""), 0));

                reportData.put(StringCipher.decryptString(""), mediaInfo.optDouble(StringCipher.decryptString(""), 0.0));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optDouble(StringCipher.decryptString(""), -1.0));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optDouble(StringCipher.decryptString(""), -1.0));

                reportData.put(StringCipher.decryptString(""), mediaInfo.optLong(StringCipher.decryptString(""), 0L));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optLong(StringCipher.decryptString(""), 0L));

                // These two fields are stored as booleans that are true only for a value above
                // zero, so a missing field, 0 or a negative number all give false.
                reportData.put(StringCipher.decryptString(""), mediaInfo.optInt(StringCipher.decryptString(""), 0) > 0);
                reportData.put(StringCipher.decryptString(""), mediaInfo.optInt(StringCipher.decryptString(""), 0) > 0);

                reportData.put(StringCipher.decryptString(""), mediaInfo.optInt(StringCipher.decryptString(""), 0));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optInt(StringCipher.decryptString(""), 0));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optInt(StringCipher.decryptString(""), 0));
                reportData.put(StringCipher.decryptString(""), mediaInfo.optInt(StringCipher.decryptString(""), 0));

                reportData.put(StringCipher.decryptString(""), mediaInfo.optString(StringCipher.decryptString(""), ""));

                // Each nested object is optional. optJSONObject returns null when the key is
                // missing or holds something other than an object, and then only that group of
                // entries is skipped.
                JSONObject clientInfo = mediaInfo.optJSONObject(StringCipher.decryptString(""));
                if (clientInfo != null) {
                    reportData.put(StringCipher.decryptString(""), clientInfo.optString(StringCipher.decryptString(""), ""));
                    reportData.put(StringCipher.decryptString(""), clientInfo.optString(StringCipher.decryptString(""), ""));

                    // Chooses between two ciphered strings by comparing one clientInfo field with
                    // a ciphered constant, then decodes the chosen one. The test is an exact,
                    // case-sensitive equals, and a missing field compares as "".
                    reportData.put(StringCipher.decryptString(""),
                            StringCipher.decryptString(StringCipher.decryptString("").equals(clientInfo.optString(
                                    StringCipher.decryptString(""), "")) ? "" : ""));

                    reportData.put(StringCipher.decryptString(""), clientInfo.optString(StringCipher.decryptString(""), ""));

                    reportData.put(StringCipher.decryptString(""), clientInfo.optInt(StringCipher.decryptString(""), 0));
                }

                // Read as a JSONObject, so a JSON array stored under this key yields null and both
                // entries are skipped.
                JSONObject recordsArray = mediaInfo.optJSONObject(StringCipher.decryptString(""));
                if (recordsArray != null) {
                    reportData.put(StringCipher.decryptString(""), recordsArray.optString(StringCipher.decryptString(""), ""));
                    reportData.put(StringCipher.decryptString(""), recordsArray.optString(StringCipher.decryptString(""), ""));
                }

                 JSONObject itemSummary = mediaInfo.optJSONObject(StringCipher.decryptString(""));
                if (itemSummary != null) {
                    reportData.put(StringCipher.decryptString(""), itemSummary.optString(StringCipher.decryptString(""), ""));
                    reportData.put(StringCipher.decryptString(""), itemSummary.optString(StringCipher.decryptString(""), ""));
                }
            }

        } catch (Exception e) {
            // Send whatever was collected before the failure
        }

        // Debug logging shows the event name and the full JSON text exactly as it will be sent.
        if (AppBootstrap.isDebug()) {
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + eventName + " " + reportData.toString());
        }

        // Sent whether or not collection succeeded, so an event with only the base fields is still
        // delivered.
        EventReporter2.getInstance().send(eventName, reportData);
        // The elapsed milliseconds are printed only when they exceed the fixed constant; otherwise
        // the measurement is dropped.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547531991L) {
            System.out.println(elapsed + "");
        }
    }
}
