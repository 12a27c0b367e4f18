/*
 * Base for recall dialog fragments: it loads the dialog image, toggles the close and logo views,
 * shows either static content or a per-second countdown message, and routes go, later and close
 * actions through the activity-scoped RecallViewModel before dismissing via RecallDialogs. A
 * countdown started from bindText is kept in countDownJob and calls executeGo(true) when it
 * finishes, while executeCloseWithPolicy cancels it first. Coroutines run in lifecycleScope on the
 * main dispatcher. View-model lookups are wrapped in try/catch, so tracking and navigation are
 * skipped when the lookup throws.
 */
package com.belrorel.express.awl.function.recall.dialog.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.App
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.belrorel.express.awl.function.extensions.gone
import com.belrorel.express.awl.function.extensions.invisible
import com.belrorel.express.awl.function.extensions.visible
import com.belrorel.express.function.recall.RecallCountDown
import com.belrorel.express.function.recall.RecallUtil
import com.belrorel.express.awl.function.recall.dialog.RecallDialogs
import com.belrorel.express.awl.function.recall.dialog.SQRecallRideActivity
import app.recall.config.RecallDialogData
import app.recall.config.RecallState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import prefs.PrefStore as PreferenceStore
import app.recall.viewmodel.RecallViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

abstract class BaseRecallFragment : Fragment() {

    /**
     * Preference flag read by updateLogoVisibility; when it is absent the view is hidden.
     */
    private val logoShowKey = "recall_alert_logo_show"

    companion object {
        /**
         * One loader is shared by all instances and built on the application context; the GIF
         * decoder lets animated images play.
         */
        private val imageLoader = ImageLoader.Builder(App.app).components {
            add(GifDecoder.Factory())
        }.build()
    }

    protected fun loadImage(imageView: ImageView, recallDialogData: RecallDialogData) {
        val picUrl = recallDialogData.dialogInfo.imageUrl
        val request = ImageRequest.Builder(imageView.context).data(picUrl).target(imageView)
        // Binds the request to the view lifecycle, so it is cancelled when the view is destroyed;
        // this must be called while the fragment has a view.
        request.lifecycle(viewLifecycleOwner)
        request.placeholder(recallDialogData.placeholderRes)
        // The error image is the same as the placeholder, so a failed load looks like a load that
        // has not finished.
        request.error(recallDialogData.placeholderRes)
        request.diskCachePolicy(CachePolicy.ENABLED)
        imageLoader.enqueue(request.build())
    }

    protected fun updateLogoVisibility(recallBtnClose: View) {
        // Returning here keeps requireContext from throwing after the fragment is detached.
        if (context == null) return

        if (PreferenceStore.get(requireContext()).preferences.getBoolean(logoShowKey, false)) {
            recallBtnClose.visible()
        } else {
            recallBtnClose.gone()
        }
    }

    /**
     * Latest countdown job, or null when none was started or when times was 0 or less.
     */
    protected var countDownJob: Job? = null

    protected fun bindText(
        messageView: TextView,
        recallDialogData: RecallDialogData,
        stateInfo: RecallState
    ) {
        val stateEntity = stateInfo.countDown
        // Without countdown state the plain content is shown; otherwise the text is rebuilt every
        // second.
        if (stateEntity == null) {
            messageView.text = recallDialogData.dialogInfo.content
        } else {
            startAtClean(messageView, stateEntity)
        }
    }

    protected fun startAtClean(messageView: TextView, stateEntity: RecallCountDown) {
        // A weak reference keeps the coroutine from holding the view; once it is collected,
        // updates are skipped.
        val messageRef = WeakReference(messageView)
        // With 0 or fewer seconds, onEnd runs at once, so executeGo opens the page and dismisses
        // immediately.
        countDownJob = withLifecycleCountDownTimer(
            times = stateEntity.seconds,
            onTimer = { leftTime ->
                messageRef.get()?.let { messageView ->
                    messageView.text = replaceCountDown(stateEntity.text, leftTime)
                }
            },
            onEnd = {
                executeGo(true)
            }
        )
    }

    protected fun updateDismissBtnStatus(closeIv: View, showCloseTime: Int) {
        // A positive delay keeps the button invisible, still taking layout space; for example, 3
        // becomes 3000 ms before it is shown.
        if (showCloseTime <= 0) {
            closeIv.visible()
        } else {
            closeIv.invisible()
            val closeIvRef = WeakReference(closeIv)
            lifecycleScope.launch(Dispatchers.Main) {
                delay(TimeUnit.SECONDS.toMillis(showCloseTime.toLong()))
                if (isActive) {
                    closeIvRef.get()?.visible()
                }
            }
        }
    }

    /**
     *
     * @param onStart 时间开始的回调
     * @param onTimer 计时器间隔回调 (0不产生回调)
     * @param onEnd 计时器正常结束回调
     * @param times 时间（秒）
     *
     * @return [Job]
     */
    protected fun withLifecycleCountDownTimer(
        times: Int,
        onTimer: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ): Job? {
        // Ends synchronously without a job; callers get null.
        if (times <= 0) {
            onEnd?.invoke()
            return null
        }
        return this.lifecycleScope.launch(Dispatchers.Main) {
            var seconds = times
            onStart?.invoke()
            // For times = 3, onTimer receives 3, 2 and 1, each followed by a 1 s delay, so onEnd
            // fires after about 3 s and onTimer never sees 0.
            while (seconds >= 1) {
                if (!this.isActive) return@launch
                onTimer(seconds)
                delay(1000L)
                seconds--
            }
            if (this.isActive) {
                onEnd?.invoke()
            }
        }
    }

    /**
     * Replaces each {count_down} token with the number, while other {name} tokens pass through
     * unchanged; for example, "Back in {count_down}s" with 5 gives "Back in 5s". Null or empty
     * input gives "".
     */
    private fun replaceCountDown(time: String?, countDown: Int): String {
        return if (time.isNullOrEmpty()) {
            ""
        } else {
            val stringBuffer = StringBuffer()
            val matcher = Pattern.compile("""\{([a-z_]*)\}""").matcher(time)
            var lastIndex = -1
            while (matcher.find()) {
                if (matcher.group() == "{count_down}") {
                    matcher.appendReplacement(stringBuffer, countDown.toString())
                    lastIndex = matcher.end()
                }
            }

            // When no token matched, the text is returned as is; otherwise the tail after the last
            // replacement is appended.
            if (lastIndex == -1) {
                stringBuffer.append(time)
            } else {
                if (lastIndex < time.length) {
                    stringBuffer.append(time.substring(lastIndex))
                }
            }
            return stringBuffer.toString()
        }
    }

    protected fun dismissLater() {
        // Reports the later click as unsuccessful, then closes with "later" as the scheme source.
        trackClick("later", false, "later")
        executeCloseWithPolicy("later", "later")
    }

    protected fun executeGo(resetStatus: Boolean = false, reportClick: Boolean = true) {
        // The lookup throws when there is no activity; catching it lets the dismissal below still
        // run.
        try { viewModel } catch (e: Exception) { e.printStackTrace(); null }?.apply {
            this.launchRecallPage(resetStatus, reportClick, this@BaseRecallFragment.context)
        }

        RecallDialogs.dismiss(this)
    }

    /**
     * 带策略的close逻辑。
     * 如果schemeSource为空，则直接关闭
     */
    protected fun executeCloseWithPolicy(
        requestType: String,
        schemeSource: String?,
        dismiss: Boolean = true,
    ) {
        //cancel countdown.
        countDownJob?.cancel()
        // The countdown is already cancelled even when this returns early because the fragment is
        // detached.
        val context = context ?: return
        val vm = try { viewModel } catch (e: Exception) { e.printStackTrace(); null }

        vm?.apply {
            if (schemeSource != null) {
                // Without recall data, nothing happens and the dialog stays open.
                if (this.recallLiveData.value == null) return
                // On success, the recall page is opened without resetting status or reporting a
                // click.
                val success = RecallUtil.openScheme(context, schemeSource)
                if (success) {
                    this.launchRecallPage(false, false, context)
                }

                if (!success && dismiss) {
                    // True when card info is present; in that case the close is handed to the host
                    // activity when it is SQRecallRideActivity.
                    val noCardPay = vm.cardLiveData.value?.cardInfo != null
                    if (noCardPay == true) {
                        (activity as? SQRecallRideActivity)?.handleClose(requestType)
                    } else {
                        RecallDialogs.dismiss(this@BaseRecallFragment)
                    }
                } else {
                    RecallDialogs.dismiss(this@BaseRecallFragment)
                }
            } else {
                // A null scheme source dismisses directly; if the view model could not be
                // obtained, none of these branches runs.
                RecallDialogs.dismiss(this@BaseRecallFragment)
            }
        }
    }

    /**
     * Activity-scoped, so the same instance is shared with the host activity.
     */
    private val viewModel by activityViewModels<RecallViewModel>()

    /**
     * The host's recall view model; throws when the fragment has no activity.
     */
    protected fun getViewModelOf(): RecallViewModel = viewModel

    //===== tracking

    protected fun trackClick(clickType: String, isSuccess: Boolean, currentBtnType: String) {
        // Click tracking is silently skipped when the view model cannot be obtained.
        try { viewModel } catch (e: Exception) { e.printStackTrace(); null }?.apply {
            this.reportClick(clickType, isSuccess, currentBtnType)
        }
    }

    protected fun trackClose(closeType: String) {
        // Reports the close type as the outcome, with the same guarded lookup.
        try { viewModel } catch (e: Exception) { e.printStackTrace(); null }?.apply {
            this.reportOutcome(closeType)
        }
    }


}
