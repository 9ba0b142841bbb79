package com.qq.e.comm.pi;

/** Stand-in for the GDT (Tencent ads) SDK's express ad data (not served). */
public interface AdData
{
  String getTitle();

  String getDesc();

  int getECPM();

  String getECPMLevel();
}
