/*
 * On subscription, inserts the stored item through ItemDao, logs the returned id under tag "TAG",
 * then emits that id once for InsertObserver to pass to ItemStore.insert.
 */
package app.store.types;

import android.util.Log;

import app.sticker.core.data.dao.ItemDao;
import sticker.model.ItemRecord;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class InsertEmitter implements ObservableOnSubscribe<Long> {
    public final ItemDao repository;
    public final ItemRecord item;

    public InsertEmitter(ItemDao repository, ItemRecord itemRecord) {
        this.repository = repository;
        this.item = itemRecord;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        Long id = repository.insertItem(item);

        Log.d("TAG", "onNext: " + id);
        emitter.onNext(id);
    }


}
