package com.ju.lang.web.page.data;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** The packet page's state: its start data, the user's points and WeChat account, the videos toward the next draw. */
public class TorreRixPacketDataManager
{
  public static final TorreRixPacketDataManager instance = new TorreRixPacketDataManager();

  public TorreRixPacketInitData initData;
  public TorreRixPacketCashListData cashListData;
  public TorreRixPacketWeChatData weChatData;
  public int userTotalPoint;
  /** Points to one yuan. */
  public int exchangeRate = 1;
  public int currentVideoCount;
  public int nextTargetVideoCount;
  public int luckDrawCount;
  /** The start data has been asked for. */
  public boolean requestIndex;

  public static TorreRixPacketDataManager getInstance()
  {
    return instance;
  }

  public boolean isRequestIndex()
  {
    return requestIndex;
  }

  public void setRequestIndex(boolean requestIndex)
  {
    this.requestIndex = requestIndex;
  }

  public void setWeChatData(TorreRixPacketWeChatData weChatData)
  {
    this.weChatData = weChatData;
  }

  /** [point] points in yuan, to two places. */
  public String pointFormatMoney(int point)
  {
    return BigDecimal.valueOf(point).divide(BigDecimal.valueOf(exchangeRate), 2, RoundingMode.DOWN).toPlainString();
  }
}
