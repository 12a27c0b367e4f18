package com.belrorel.express.awl.function.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.App
import com.belrorel.express.awl.function.web.CommonWebActivity

/**
 * 统一处理隐私协议与服务协议的链接点击逻辑。
 */
object PolicyLinkHelper {

    /**
     * Fills the HTML format string with both titles, then turns each link into an in-app web page
     * link without underline.
     */
    fun buildPolicyText(context: Context): CharSequence {
        // privacy policy and terms of service titles
        val privacy = context.getString(2115044273)
        val terms = context.getString(2115044030)
        val html = context.resources.getString(2115043917, privacy, terms)
        // HtmlCompat turns each <a href> into a URLSpan.
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val spannableBuilder = SpannableStringBuilder(spanned)
        applyLinks(spannableBuilder)
        return spannableBuilder
    }

    /**
     * Same as buildPolicyText but uses a different format string and underlines the links.
     */
    fun buildUnderlinedPolicyText(context: Context): CharSequence {
        // privacy policy and terms of service titles
        val privacy = context.getString(2115044273)
        val terms = context.getString(2115044030)
        val html = context.resources.getString(2115043918, privacy, terms)
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val spannableBuilder = SpannableStringBuilder(spanned)
        applyUnderlinedLinks(spannableBuilder)
        return spannableBuilder
    }

    /**
     * The URLSpan is removed; a click span is added over the same range.
     */
    private fun applyLinks(spannableBuilder: android.text.SpannableStringBuilder) {
        spannableBuilder.getSpans(
            0,
            spannableBuilder.length,
            URLSpan::class.java
        ).forEach { span ->
            replaceUrlSpan(spannableBuilder, span, underline = false)
        }
    }

    private fun applyUnderlinedLinks(spannableBuilder: SpannableStringBuilder) {
        spannableBuilder.getSpans(
            0,
            spannableBuilder.length,
            URLSpan::class.java
        ).forEach { span ->
            replaceUrlSpan(spannableBuilder, span, underline = true)
        }
    }

    private fun replaceUrlSpan(
        spannableBuilder: SpannableStringBuilder,
        span: URLSpan,
        underline: Boolean
    ) {
        val start = spannableBuilder.getSpanStart(span)
        val end = spannableBuilder.getSpanEnd(span)
        // Reusing the range and flags makes the click span cover exactly the link text.
        val flags = spannableBuilder.getSpanFlags(span)
        spannableBuilder.removeSpan(span)
        val clickSpan = LinkClickSpan(start, end, span, underline)
        spannableBuilder.setSpan(clickSpan, start, end, flags)
    }

    private class LinkClickSpan(
        private val start: Int,
        private val end: Int,
        private val urlSpan: URLSpan,
        private val underline: Boolean
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            // The page title is the link's visible text. The stored offsets hold only while the
            // TextView shows this same text.
            val title = if (widget is TextView) {
                widget.text.subSequence(start, end).toString()
            } else {
                "内置浏览器"
            }
            CommonWebActivity.start(widget.context, title, urlSpan.url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            App.app
            // A fixed link color overrides the one set by super.
            ds.color = Color.parseColor("#3574FF")
            ds.isUnderlineText = underline
        }
    }
}
