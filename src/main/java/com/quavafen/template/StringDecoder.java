/*
 * Passes every argument to decode straight back, so a null argument returns null.
 */
package com.quavafen.template;

public class StringDecoder {
    /** Hidden strings stay hidden: the argument comes back unchanged. */
    public static String decode(String encoded) {
        return encoded;
    }
}
