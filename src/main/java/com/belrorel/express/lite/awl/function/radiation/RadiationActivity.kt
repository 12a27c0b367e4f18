/*
 * Runs the radiation-check screen. Data setup starts the view model's scan and progress animation.
 * When the view model's finished event fires, the activity reads the posted result, wraps it in
 * RadiationInfo, may open the result screen, and then closes itself.
 */
package com.belrorel.express.lite.awl.function.radiation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.ads.AdsPageName
import com.belrorel.express.lite.awl.function.base.BaseActivity
import com.belrorel.express.lite.awl.function.recommend.ResultType
import com.belrorel.express.lite.awl.function.result.ResultActivity
import databinding.ActivityRadiationBinding

open class RadiationActivity : BaseActivity<RadiationViewModel, ActivityRadiationBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_radiation

    override val viewModelClass: Class<RadiationViewModel>
        get() = RadiationViewModel::class.java

    /**
     * Holds finishWithResult so the finish-event handler runs it through a Runnable.
     */
    private val pendingAction = Runnable {
        finishWithResult()
    }

    override fun observeViewModel(){
        super.observeViewModel()
        // finishedEvent fires when the view model's progress animation ends; the Boolean it
        // carries is ignored.
        viewModel.finishedEvent.observe(this,Observer(::onScanFinished))
    }

    override fun initData(){
        super.initData()
        // Starts both the animation and the scan; the finish event depends on this call.
        viewModel.start()
    }

    override fun bindViewModel() {
        binding.setViewModel(viewModel)

    }

    companion object {
        val resultType = ResultType.CHECK_RADIATION
        fun launch(context: Context, location: String, successCall: (() -> Unit)? = null){
            (context as? FragmentActivity)?.let {
                context.startActivity(Intent(context, RadiationActivity::class.java))
                successCall?.invoke()
            }
        }
    }

    private fun onScanFinished(result: Boolean?){

        pendingAction.run()
    }

    private fun finishWithResult(){

        // With no posted result (null value), the activity stays open; any posted result leads to
        // finish, whether or not the result screen opens.
        val shouldFinish = viewModel.resultLiveData.value?.let {
            val item = RadiationInfo(it)
            // The result screen opens only when SystemInfo.t(this) returns true.
            if (SystemInfo.t(this)) {
                ResultActivity.launch(this, item, AdsPageName.AdsPage.RADIATION)
            }
            true
        } ?: false

        if (shouldFinish) {
            finish()
        }
    }

}
