package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA device-id SDK's answer (no public coordinate): the OAID. */
public interface IdSupplier
{
  String getOAID();
}
