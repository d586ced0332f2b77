/*
 * Shows a contact line read from the server value under the key telNumber and makes it clickable
 * through ContactClickListener. The value holds two parts joined by an underscore. It is shown as
 * the first part, a full-width colon, then the second part.
 */
package com.elmebex.gbdtdh.ui.mine

import android.annotation.SuppressLint
import android.text.TextUtils
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.databinding.ActivityContactUsBinding
import com.hhjz.adlib.HHADSDK
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * 联系我们
 */
class ContactUsActivity : MvvmActivity<ActivityContactUsBinding, BaseViewModel>() {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        try {
            var telNumber = HHADSDK.getServerValueByKey(this, "telNumber")
            if (TextUtils.isEmpty(telNumber)) {
                telNumber = ""
            }
            // For "a_b", mail is "a" and phone is "b". An empty value, or one without an
            // underscore, gives a single part. Then contactParts[1] throws, and the catch leaves
            // the text and the listener unset.
            val contactParts = telNumber.split('_')
            val mail = contactParts[0]
            val phone = contactParts[1]
            mViewDataBinding.contactValue.text = "${mail}：$phone"

            mViewDataBinding.contactValue.setOnClickListener(ContactClickListener(this, phone, mail))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun loadData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }
}
