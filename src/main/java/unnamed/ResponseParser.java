package unnamed;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/** Reads the config server's answers into their beans, by the beans' own field names. */
public final class ResponseParser
{
  private ResponseParser() { }

  public static ErrorInfo3 parseErrorInfo(JSONObject object)
  {
    ErrorInfo3 info = object == null ? null : JSON.parseObject(object.toString(), ErrorInfo3.class);
    return info != null ? info : new ErrorInfo3();
  }

  public static ResultHolder parseResultHolder(JSONObject object)
  {
    ResultHolder holder = object == null ? null : JSON.parseObject(object.toString(), ResultHolder.class);
    return holder != null ? holder : new ResultHolder();
  }
}
