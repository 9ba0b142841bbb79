// Stand-in for the company SDK's bid record (com.talratra.guang.pack.bean), which the tree lacks: the best bid of one
// ad type in a session, as the bid cache (BidRecordCache) keeps it and stores it as JSON.
package com.talratra.guang.pack.bean;

public class BidRecordBean
{
  public String sessionId;
  public String sourceSessionId;
  public String adUnitId;
  public String adType;
  public int adTypeInt;
  public double ecpm;
  public String sourceType;
  public boolean from;
  public long requestTime;
  public boolean isShowed;

  public BidRecordBean()
  {
  }

  public BidRecordBean(String sessionId, String sourceSessionId, String adUnitId, String adType, int adTypeInt,
                       double ecpm, String sourceType, boolean from, long requestTime)
  {
    this.sessionId = sessionId;
    this.sourceSessionId = sourceSessionId;
    this.adUnitId = adUnitId;
    this.adType = adType;
    this.adTypeInt = adTypeInt;
    this.ecpm = ecpm;
    this.sourceType = sourceType;
    this.from = from;
    this.requestTime = requestTime;
  }
}
