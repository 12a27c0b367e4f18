/*
 * Reports whether a character lies in a CJK ideograph, CJK symbol, general punctuation or
 * halfwidth/fullwidth forms Unicode block.
 */
package com.belrorel.express.lite.awl.function.extensions

internal object ChineseCharCheck : Function1<Char?, Boolean> {
    override fun invoke(character: Char?): Boolean {
        // A null character skips the block lookup and leaves null, which matches none of the
        // blocks, so the result is false.
        return character?.let { Character.UnicodeBlock.of(it) }.let {
            it == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                    it == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                    it == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                    it == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
                    it == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                    it == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
        }
    }
}
