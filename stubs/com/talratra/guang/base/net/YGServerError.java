package com.talratra.guang.base.net;

import com.android.volley.VolleyError;

/**
 * Stand-in for the server error of the company's ad core (com.talratra.guang), which the tree lacks: a request that
 * reached the server but got an error code and message back.
 */
public class YGServerError extends VolleyError
{
  private int errorCode;
  private String message;

  public int getErrorCode()
  {
    return errorCode;
  }

  public void setErrorCode(int errorCode)
  {
    this.errorCode = errorCode;
  }

  @Override
  public String getMessage()
  {
    return message;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }
}
