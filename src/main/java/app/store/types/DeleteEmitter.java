/*
 * On subscription, deletes the stored item through ItemDao and emits the value delete returns as
 * one onNext, which DeleteObserver passes on to ItemStore.delete.
 */
package app.store.types;

import app.sticker.core.data.dao.ItemDao;
import sticker.model.ItemRecord;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DeleteEmitter implements ObservableOnSubscribe<Integer> {
    public final ItemDao repository;
    public final ItemRecord item;

    public DeleteEmitter(ItemDao repository, ItemRecord itemRecord) {
        this.repository = repository;
        this.item = itemRecord;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        emitter.onNext(repository.delete(item));
    }
}
