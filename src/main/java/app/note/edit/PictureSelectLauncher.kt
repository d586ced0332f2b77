/*
 * Opens the single-image picker from the note editor. It resets the shared PictureSelectionConfig
 * singleton, asks for one item with no camera entry, installs the Glide image engine and a
 * MediaSelectCallback for the result, then starts the picker activity. The picker only starts when
 * the click does not come too soon after the previous one.
 */
package app.note.edit

import android.content.Intent
import com.wpf.tools.R
import com.wpf.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.wpf.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import lib.tools.base.utils.AppUtils
import tools.photoselect.model.ActivityHost
import app.store.types.GlideImageLoader

class PictureSelectLauncher(private val activity: NoteEditActivity): () -> Unit {
    override fun invoke() {
        activity.selectLine(0)
        val host = ActivityHost(activity)
        val config = PictureSelectionConfig.getInstance()
        // Reset first so values left on the shared instance by an earlier use do not leak into
        // this launch.
        config.reset()
        config.chooseMode = 1
        config.isDisplayCamera = false
        config.maxSelectNum = 1
        PictureSelectionConfig.imageEngine = GlideImageLoader.SingletonHolder.INSTANCE
        val callback = MediaSelectCallback(activity)
        // Skip the launch when the previous one was too recent
        if (!AppUtils.isFastClick()) {
            val hostActivity = host.activity ?: throw NullPointerException("Activity cannot be null")
            config.A0 = true
            config.C0 = false
            // The result listener is a static field, so whichever launch set it last receives the
            // picked media.
            PictureSelectionConfig.onResultCallbackListener = callback
            // chooseMode was set to 1 above, so only imageEngine decides whether this throws.
            if (PictureSelectionConfig.imageEngine == null && config.chooseMode != 3) {
                throw NullPointerException("imageEngine is null,Please implement ImageEngine")
            }
            hostActivity.startActivity(Intent(hostActivity, PictureSelectorSupporterActivity::class.java))
            // The enter animation comes from the selector style, while the outgoing animation is
            // the fade-in resource.
            hostActivity.overridePendingTransition(PictureSelectionConfig.selectorStyle.windowAnimationStyle.activityEnterAnimation, R.anim.ps_anim_fade_in)
        }
    }

}
