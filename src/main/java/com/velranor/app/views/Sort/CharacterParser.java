/*
 * Converts Chinese text to a lowercase Latin spelling with no spaces, through one lazily created
 * shared instance that wraps an ICU transliterator; callers get it from getInstance() and then
 * call getSelling().
 */
package com.velranor.app.views.Sort;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音：getSelling("重庆") 为 "zhongqing"（多音字取常用读音），非汉字原样保留
 */
public class CharacterParser {

    private static CharacterParser characterParser;

    /**
     * Null when ICU threw while building the transform; getSelling then returns its input
     * unchanged.
     */
    private Transliterator transliterator;

    public static synchronized CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    private CharacterParser() {
        try {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        } catch (RuntimeException e) {
            transliterator = null;
        }
    }

    /** 把一段文字中的汉字转成连写的小写拼音 */
    public String getSelling(String chs) {
        if (chs == null || chs.length() == 0) {
            return "";
        }
        if (transliterator == null) {
            return chs;
        }
        // Han-Latin gives toned syllables separated by spaces, and Latin-ASCII strips the tone
        // marks; removing spaces then gives one run, so "北京" becomes "beijing".
        return transliterator.transliterate(chs).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
