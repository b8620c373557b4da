// Stand-in for the Momento ad SDK's text helpers: long values split over several bundle keys.
package com.veldatra.services.misc;

import android.os.Bundle;

public final class TextUtilities {
    /** Longest value one bundle entry carries. */
    private static final int PART_LENGTH = 100;

    private TextUtilities() {
    }

    /** At most [maxLength] characters of [text] (null stays null). */
    public static String substring(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) return text;
        return text.substring(0, maxLength);
    }

    /** Puts [text] under key, key_1, key_2 ... in pieces of 100 characters, at most [maxParts] of them. */
    public static void addSeparateBundle(Bundle bundle, String text, int maxParts, String key) {
        if (bundle == null || text == null) return;
        for (int i = 0; i < maxParts && i * PART_LENGTH < text.length(); i++) {
            String part = text.substring(i * PART_LENGTH, Math.min(text.length(), (i + 1) * PART_LENGTH));
            bundle.putString(i == 0 ? key : key + "_" + i, part);
        }
    }
}
