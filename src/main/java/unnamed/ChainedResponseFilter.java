/*
 * Decides whether a JSON response for a command is swallowed, using the command filter list from
 * DeviceInfo3 and a few specific commands. Any response not caught here goes to the next handler
 * in the chain. Returning true stops the chain, and false is returned when there is no next
 * handler.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class ChainedResponseFilter implements JsonHandler {

    private final JsonHandler mNextFilter;

    public ChainedResponseFilter(JsonHandler nextFilter) {
        mNextFilter = nextFilter;
    }

    @Override
    public boolean handleJson(String cmd, JSONObject data) {
        DeviceInfo3 infoProvider = ServiceLocator.get(DeviceInfo3.class);
        List<String> filterCmdList = infoProvider.getFilterCmdList();
        int code = data.optInt(StringCipher.decryptString(""));
        // A session timeout means the code field is 0 and a boolean flag in the same response is
        // false or absent.
        boolean isSessionTimeout = code == 0 && !data.optBoolean(StringCipher.decryptString(""));
        // A null or empty filter list turns off every list-based interception below.
        boolean isErrorCmdExist = filterCmdList != null && filterCmdList.size() > 0 && filterCmdList.contains(cmd);
        boolean isErrorRequestCmd = isErrorCmdExist && (data.optInt(StringCipher.decryptString("")) != 200);
        boolean isRi = StringCipher.decryptString("").equals(cmd);
        if (isRi || StringCipher.decryptString("").equals(cmd) ||
                StringCipher.decryptString("").equals(cmd)) {
            if (((StringCipher.decryptString("").equals(cmd)) && isSessionTimeout) ||
                    ((StringCipher.decryptString("").equals(cmd)) && isErrorRequestCmd) ||
                    ((StringCipher.decryptString("").equals(cmd)) && isErrorCmdExist)) {
                return true;
            }
        } else if (isErrorCmdExist) {
            return true;
        }
        if (mNextFilter != null) {
            return mNextFilter.handleJson(cmd, data);
        }
        return false;
    }
}
