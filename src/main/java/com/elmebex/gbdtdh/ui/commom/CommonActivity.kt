/*
 * Hosts one of two fragments, picked by the int extra "type": a StickerFragment for the checklist
 * or an SVWeatherFragmentBlue for the weather. It sets the header title to match, and it finishes
 * at once when the extra matches neither. For the checklist it registers a lifecycle callback that
 * runs once: after the fragment's view exists, it moves that view's title down, then removes
 * itself. Once a fragment is chosen it is added to item_container, and AdManager's loadInnerAd is
 * called.
 */
package com.elmebex.gbdtdh.ui.commom

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.store.types.AdManager
import app.ui.common.listener.BackClickListener
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.databinding.PgtActivityCommonBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.svkj.weatherlib.SVWeatherFragmentBlue
import com.zalledex.ssbqjlb.ui.home.StickerFragment

@SuppressLint("SetTextI18n")
class CommonActivity : MvvmActivity<PgtActivityCommonBinding, BaseViewModel>() {

    private var type = DEFAULT_TYPE
    private var fragment: Fragment? = null

    override fun getLayoutId(): Int = R.layout.pgt_activity_common

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    @SuppressLint("CommitTransaction")
    override fun initView() {
        // A missing extra yields DEFAULT_TYPE (0), which matches no branch below.
        type = intent.getIntExtra(TYPE, DEFAULT_TYPE)
        when (type) {
            TYPE_CHECKLIST -> {
                mViewDataBinding.tvTitle.text = "出行清单"
                val sticker = StickerFragment()
                // Registered before the add transaction so the callback is already in place when
                // the fragment's view is created. The false flag limits it to fragments held
                // directly by supportFragmentManager.
                supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewCreated(
                        fm: FragmentManager,
                        f: Fragment,
                        v: View,
                        savedInstanceState: Bundle?
                    ) {
                        // The callback fires for every direct fragment's view, so an identity
                        // check keeps the tweak to this one instance.
                        if (f === sticker) {
                            v.findViewById<TextView?>(R.id.tv_title)?.let {
                                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                                    params.topMargin = (5f * sticker.resources.displayMetrics.density).toInt()
                                    // Assigning the params back makes the view lay itself out
                                    // again with the new margin.
                                    it.layoutParams = params
                                }
                            }
                            // The sticker was added to supportFragmentManager, so this is the same
                            // manager the callback was registered on. Unregistering here makes the
                            // margin change run only once.
                            sticker.parentFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                        }
                    }
                }, false)

                fragment = sticker
            }
            TYPE_WEATHER -> {
                mViewDataBinding.tvTitle.text = "今日天气"
                fragment = SVWeatherFragmentBlue()
            }
        }
        // Type 0 or any unknown value leaves fragment null, so the activity closes without adding
        // anything.
        if (fragment == null) {
            finish()
            return
        }
        // commit() schedules the transaction rather than running it now, so the fragment's view,
        // and the callback above, appear later.
        supportFragmentManager.beginTransaction().add(R.id.item_container, fragment!!).commit()
        AdManager.getInstance().loadInnerAd(this, 15, "进入SDK工具页面插屏", null)
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(BackClickListener(this))
    }

    override fun getBindingVariable(): Int = 1

    companion object {
        private const val TYPE_CHECKLIST = 1
        private const val TYPE_WEATHER = 2

        private const val TYPE = "type"
        private const val DEFAULT_TYPE = 0
    }
}
