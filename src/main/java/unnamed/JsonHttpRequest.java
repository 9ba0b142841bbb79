/*
 * Base class for JSON requests whose typed result goes back through a ResultCallback4. request
 * wraps the caller's data into a one-field JSON body, first passing it through the request cipher
 * when one is supplied, and starts an HttpClient call with method code 1. On success decryptJson
 * runs the response through the response cipher. If that yields valid JSON, fastjson parses it
 * into the class named by the subclass's type argument and ResultDispatcher.notifySuccess delivers
 * it. On a Volley error only the error message reaches notifyError. Subclasses supply the two
 * ciphers, and either may be null to skip that step.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json请求的http请求
 */
public abstract class JsonHttpRequest<T> {

    /**
     * 请求数据的转换
     */
    public abstract StringResolver getRequestCipher();

    /**
     * 响应数据的转换
     */
    public abstract StringResolver getResponseCipher();

    /**
     * 解析http的响应
     * @param json json数据
     * @return T 目标实体
     */
    private T parseResponse(JSONObject json) {
        long startTime = System.currentTimeMillis();
        JSONObject decrptedJson = decryptJson(json);
        Class<T> entityClazz = getEntityClass();
        // A null here means the response was null or the cipher output was not valid JSON; the
        // entity is then null, and onResponse still calls notifySuccess with it.
        if (decrptedJson == null) {
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1766547541306L) {
                System.out.println(consumedTime + "");
                return null;
            }
            return null;
        }
        T entity = null;
        // A null entity class skips parsing, which also yields a null entity.
        if (entityClazz != null) {
            entity = JSON.parseObject(json.toString(), getEntityClass());
        }
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547541306L) {
            System.out.println(consumedTime + "");
            return entity;
        }
        return entity;
    }

    /**
     * 获取泛型中的实体类
     */
    private Class<T> getEntityClass() {
        long startTime = System.currentTimeMillis();
        // getClass() is the runtime subclass, so for class FooRequest extends JsonHttpRequest<Foo>
        // the generic superclass is JsonHttpRequest<Foo> and types[0] is Foo.class.
        Type type = getClass().getGenericSuperclass();
        Class<T> entityClass = null;
        if (type != null) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            try {
                // If the type argument is not a plain class, for example List<Foo>, the cast
                // throws, the exception is printed, and null is returned.
                entityClass = (Class<T>) (types[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547541306L) {
            System.out.println(consumedTime + "");
            return entityClass;
        }
        return entityClass;
    }

    /**
     * 构建请求body
     *
     * @param data 请求是的原始json字符串
     * @return 包含了data包了的请求
     */
    private JSONObject buildRequestBody(String data) {
        long startTime = System.currentTimeMillis();
        // The cipher transforms the whole data string before it is wrapped, so the body carries
        // the transformed text, not the raw JSON.
        if (getRequestCipher() != null)
            data = getRequestCipher().resolveKey(data);

        JSONObject jsonBody = new JSONObject();
        try {
            // If put throws a JSONException, it is printed and the body is returned without the
            // field.
            jsonBody.put(StringCipher.decryptString(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547541306L) {
            System.out.println(consumedTime + "");
            return jsonBody;
        }
        return jsonBody;
    }

    /**
     * http响应, 具体响应业务内容
     *
     * @param iRequestCallback 请求回调
     * @param json             http请求的响应, json格式数据
     */
    private void onResponse(ResultCallback4 iRequestCallback, JSONObject json) {
        long startTime = System.currentTimeMillis();
        AdLog.info(StringCipher.decryptString(""), StringCipher.decryptString("") + json);

        // Without a callback the response is logged but never decrypted or parsed.
        if (iRequestCallback != null) {
            T entity = parseResponse(json);
            AdLog.info(StringCipher.decryptString(""), StringCipher.decryptString("") + (entity == null ? StringCipher.decryptString("") : entity));
            ResultDispatcher.notifySuccess(iRequestCallback, entity);
        }
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547541306L) {
            System.out.println(consumedTime + "");
            return;
        }
    }

    /**
     * 转换响应数据
     * @param json 响应数据
     * @return 转换后的json, 解析失败时为null
     */
    private JSONObject decryptJson(JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (json == null) {
            long consumedTime = System.currentTimeMillis() - startTime;
            if (consumedTime > 1766547541306L) {
                System.out.println(consumedTime + "");
                return null;
            }
            return null;
        }

        String jsonStr = json.toString();
        if (getResponseCipher() != null) {
            // The cipher works on the serialized text of the response object and must return JSON
            // text; otherwise the JSONException below is printed and null is returned.
            jsonStr = getResponseCipher().resolveKey(jsonStr);
        }

        JSONObject decryptedJson = null;
        try {
            decryptedJson = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547541306L) {
            System.out.println(consumedTime + "");
            return decryptedJson;
        }
        return decryptedJson;
    }

    public void request(Context context, String url,
                        String data, ResultCallback4<T> iResultCallback) {
        long startTime = System.currentTimeMillis();
        // The raw data is logged before the request cipher is applied.
        AdLog.info(StringCipher.decryptString(""), StringCipher.decryptString("") + data);
        // 构建请求body
        JSONObject bodyJson = buildRequestBody(data);

        // 请求
        HttpClient.AppConfig appConfig = (HttpClient.AppConfig) HttpClient.getInstance(context).newBuilder();
        ((HttpClient.JsonCall) appConfig.url(url)
                .setMethod(1)
                .setBody(bodyJson)
                .onSuccess(resJson -> onResponse(iResultCallback, resJson))
                .onError((VolleyError volleyError) -> {
                    long startTime2 = System.currentTimeMillis();
                    // Only the message of the VolleyError is passed on, and only when a callback
                    // was given.
                    AdLog.info(StringCipher.decryptString(""), StringCipher.decryptString("") + volleyError.getMessage());
                    // 错误
                    if (iResultCallback != null) {
                        ResultDispatcher.notifyError(iResultCallback, volleyError.getMessage());
                    }
                    long consumedTime = System.currentTimeMillis() - startTime2;
                    if (consumedTime > 1766547541306L) {
                        System.out.println(consumedTime + "");
                        return;
                    }
                })
                .build())
                .start();
        long consumedTime = System.currentTimeMillis() - startTime;
        if (consumedTime > 1766547541306L) {
            System.out.println(consumedTime + "");
            return;
        }
    }
}
