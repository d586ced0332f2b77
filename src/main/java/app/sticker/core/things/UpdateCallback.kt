package app.sticker.core.things

import app.sticker.core.callback.ItemStore
import com.zalledex.ssbqjlb.countdownday.AddNewActivity
import org.greenrobot.eventbus.EventBus

/**
 * Once the edited record is stored, it is posted, so the list reloads.
 */
class UpdateCallback(private val activity: AddNewActivity) : ItemStore {
    override fun update() {
        EventBus.getDefault().post(activity.event)
    }
}
