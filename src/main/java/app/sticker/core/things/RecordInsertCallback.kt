package app.sticker.core.things

import app.sticker.core.callback.ItemStore
import com.zalledex.ssbqjlb.countdownday.AddNewActivity
import org.greenrobot.eventbus.EventBus
import sticker.model.ItemRecord

/**
 * Once the form's new record is stored, it takes its id and is posted, so the list reloads.
 */
class RecordInsertCallback(private val activity: AddNewActivity, private val record: ItemRecord) : ItemStore {
    override fun insert(recordId: Long) {
        record.id = recordId
        EventBus.getDefault().post(record)
    }
}
