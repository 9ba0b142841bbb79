package com.talratra.guang.convert;

/**
 * Stand-in for the value converter of the company's ad core (com.talratra.guang), which the tree lacks: the
 * core's own conversion can't be had, so a value passes unchanged.
 */
public final class Convert {
    private Convert() {
    }

    public static String convertValue(String value) {
        return value;
    }

    public static String encode(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }
}
