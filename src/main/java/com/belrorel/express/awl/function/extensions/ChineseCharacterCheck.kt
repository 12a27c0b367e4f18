package com.belrorel.express.awl.function.extensions

/**
 * Checks whether the given nullable [Char] is considered a Chinese character.
 *
 * A character is treated as Chinese-related if its Unicode block belongs to:
 * - CJK Unified Ideographs
 * - CJK Compatibility Ideographs
 * - CJK Unified Ideographs Extension A
 * - General Punctuation
 * - CJK Symbols and Punctuation
 * - Halfwidth and Fullwidth Forms
 *
 * If the character is `null`, the function returns `false`.
 */
internal object ChineseCharacterCheck : (Char?) -> Boolean {
    override fun invoke(char: Char?): Boolean {
        if (char == null) return false
        // UnicodeBlock.of(Char) sees only the BMP, so supplementary ideographs never match; a char
        // outside any block yields null and falls to false.
        val code = Character.UnicodeBlock.of(char)
        // General Punctuation and the fullwidth forms also hold non-Chinese marks, such as curly
        // quotes and fullwidth Latin letters, which return true.
        return if (code == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
            code == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
            code == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
            code == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
            code == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
            code == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
        ) {
            true
        } else {
            false
        }
    }
}
