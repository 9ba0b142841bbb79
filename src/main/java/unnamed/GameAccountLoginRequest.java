/*
 * Sends game account login requests. Each public method builds a JSON body from its arguments and
 * posts it with the inherited request method to AdConfigStrings.reportPrefix, using the
 * application context. The caller's callback is passed along to receive the
 * GameAccountLoginResponse result.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import org.json.JSONObject;

/**
 * 游戏账号登录请求
 */
public class GameAccountLoginRequest extends DefaultCacheHolder<GameAccountLoginResponse> {

    /**
     * 构造登录请求JSON
     */
    private String buildLoginJson(String account, String password, String nickname) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            // Null or empty values are left out instead of being written as empty strings, so
            // three empty inputs produce {}.
            if (!TextUtils.isEmpty(account)) {
                jsonObject.put(StringCipher.decryptString(""), account);
            }
            if (!TextUtils.isEmpty(password)) {
                jsonObject.put(StringCipher.decryptString(""), password);
            }
            if (!TextUtils.isEmpty(nickname)) {
                jsonObject.put(StringCipher.decryptString(""), nickname);
            }
        }catch (Exception e){
            // A failing put is only printed; fields added before it are kept and still returned.
            e.printStackTrace();
        }
        String result = jsonObject.toString();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547541307L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public void loginByAccount(String account, String password, ResultCallback4<GameAccountLoginResponse>callback){
        long startTime = System.currentTimeMillis();
        String postPara = buildLoginJson(account, null, password);
        request(AppBootstrap.getApplication(), AdConfigStrings.reportPrefix, postPara, callback);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547541307L) {
            System.out.println(duration + "");
        }
    }

    public void loginByCredentials(String account, String password, ResultCallback4<GameAccountLoginResponse>callback){
        long startTime = System.currentTimeMillis();
        // The nickname key is left out because null is passed for it.
        String postPara = buildLoginJson(account, password, null);
        request(AppBootstrap.getApplication(), AdConfigStrings.reportPrefix, postPara, callback);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547541307L) {
            System.out.println(duration + "");
        }
    }
}
