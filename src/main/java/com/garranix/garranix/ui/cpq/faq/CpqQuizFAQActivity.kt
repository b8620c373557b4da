/*
 * Shows two text views filled from HTML string resources, and opens a fixed external link when the
 * send button is tapped. Both strings go through renderHtmlWithBullets, which parses the HTML and
 * swaps each BulletSpan the parser made for an ImprovedBulletSpan sized in dp before it sets the
 * text. The toolbar overrides give the base activity the toolbar binding, the left icon and the
 * title. Tapping the left icon finishes the activity.
 */
package com.garranix.garranix.ui.cpq.faq

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.widget.TextView
import com.garranix.garranix.R
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.databinding.ActivityCpqQuizFaqBinding
import com.garranix.garranix.databinding.LayoutBaseToolbarBinding
import com.garranix.garranix.utils.ImprovedBulletSpan
import com.garranix.garranix.utils.LiTagHandler
import com.garranix.garranix.utils.OutLink
import com.garranix.garranix.utils.Utils
import com.garranix.garranix.v2.base.activity.BindActivity

class CpqQuizFAQActivity : BindActivity<ActivityCpqQuizFaqBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_cpq_quiz_faq

    /**
     * Both descriptions share one rendering path, so a change to renderHtmlWithBullets changes the
     * prize text and the precautions text alike.
     */
    override fun initView() {
        binding.apply {

            val quizPrizeHtml = GarranixApp.string(R.string.s_cpq_faq_quiz_prize_description)
            // tvCpqFaqQuizPrizeDescription 텍스트
            renderHtmlWithBullets(
                quizPrizeHtml,
                tvCpqFaqQuizPrizeDescription
            )

            // tvCpqFaqQuizAllianceDescription 텍스트
            val cpqFaqQuizAllianceDescriptionHtml = GarranixApp.string(R.string.s_cpq_faq_quiz_precautions_description)
            renderHtmlWithBullets(
                cpqFaqQuizAllianceDescriptionHtml,
                tvCpqFaqQuizAllianceDescription
            )

            tvSendButton.setOnClickListener {
                openFormLink()
            }
        }
    }

    private fun openFormLink(){
        // The link goes unchanged to OutLink.start, with this activity as the first argument.
        OutLink.start(this@CpqQuizFAQActivity, "https://forms.gle/aSyCo1MRpVsGTrGJ9")
    }

    // HTML로 렌더링하고 bullet 아이템에 점스타일 적용
    private fun renderHtmlWithBullets(
        quizPrizeHtml: String,
        tvCpqFaqQuizPrizeDescription: TextView
    ){
        // Html.fromHtml 방식으로 텍스트 설정, <li> 태그를 처리하도록 비디폴트 핸들러 전달
        val spannedText =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                quizPrizeHtml,
                Html.FROM_HTML_MODE_LEGACY
            )
            else Html.fromHtml(quizPrizeHtml, null, LiTagHandler())
        // 텍스트에 bullet 스타일 추가
        val spannableBuilder = SpannableStringBuilder(spannedText)
        // On API 24 and above, legacy mode turns each li item into a BulletSpan on its own. Below
        // that, the li tags go to LiTagHandler, and only BulletSpans found here are restyled.
        val bulletSpans = spannableBuilder.getSpans(
            0,
            spannableBuilder.length,
            BulletSpan::class.java
        )
        for (span in bulletSpans) {
            // Start and end are read before removeSpan, because a span that has been removed
            // reports -1 for both.
            val start = spannableBuilder.getSpanStart(span)
            val end = spannableBuilder.getSpanEnd(span)
            spannableBuilder.removeSpan(span)
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the item's start takes the bullet,
            // while text inserted at its end does not.
            spannableBuilder.setSpan(
                ImprovedBulletSpan(Utils.dpToPx(3f), Utils.dpToPx(8f)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // 최종 텍스트를 tvCpqFaqQuizPrizeDescription에 설정
        tvCpqFaqQuizPrizeDescription.text = spannableBuilder
    }

    override fun getToolBarBinding(): LayoutBaseToolbarBinding = binding.baseToolbar

    override fun getToolbarLeftIcon(): Int = R.drawable.ic_arrow_02_style_left_black

    override fun clickToolbarLeftIcon() {
        finish()
    }

    override fun getToolbarTitle(): Int = R.string.s_cpq_title
}
