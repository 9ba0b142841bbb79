package com.talratra.guang.base.net;

/**
 * Stand-in for the base of the server's answer models in the company's ad core (com.talratra.guang), which
 * the tree lacks; ApiClient reads its answers as subclasses of it.
 */
public class BaseModel {
}
