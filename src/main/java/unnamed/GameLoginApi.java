package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The anti-addiction SDK's real-name registration request: an account (or the device's ids in account mode) with
 * its password, the player's name and ID card number, posted where the sign-in requests go (GameAccountLoginRequest).
 */
public class GameLoginApi extends DefaultCacheHolder<Object> {

    public void login(String account, String password, String realName, String idCard, ResultCallback4<Object> callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("account", account);
            body.put("password", password);
            body.put("realName", realName);
            body.put("idCard", idCard);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(AppBootstrap.getApplication(), AdConfigStrings.reportPrefix, body.toString(), callback);
    }
}
