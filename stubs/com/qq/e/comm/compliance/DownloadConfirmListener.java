package com.qq.e.comm.compliance;

/** Stand-in for the GDT (Tencent ads) SDK's app-download confirm listener (not served). */
public interface DownloadConfirmListener
{
}
