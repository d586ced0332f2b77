/*
 * On subscription, updates the stored item through ItemDao and then completes without emitting any
 * items, since a Void value cannot be sent through onNext.
 */
package app.store.types;

import app.sticker.core.data.dao.ItemDao;
import sticker.model.ItemRecord;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class UpdateEmitter implements ObservableOnSubscribe<Void> {
    public final ItemDao repository;
    public final ItemRecord item;

    public UpdateEmitter(ItemDao repository, ItemRecord item) {
        this.repository = repository;
        this.item = item;
    }

    @Override
    public void subscribe(ObservableEmitter<Void> emitter) throws Exception {
        repository.update(item);
        // Completion is skipped when the subscriber has already disposed.
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }
}
