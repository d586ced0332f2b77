/*
 * On subscription, reads items from ItemDao with getItems(true), logs the list under tag "TAG" and
 * emits it once, for ListObserver to hand to ItemStore.query.
 */
package app.store.types;

import android.util.Log;

import app.sticker.core.data.dao.ItemDao;
import sticker.model.ItemRecord;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class ListEmitter implements ObservableOnSubscribe<List<ItemRecord>> {
    public final ItemDao repository;

    public ListEmitter(ItemDao repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(ObservableEmitter<List<ItemRecord>> emitter) throws Exception {
        List<ItemRecord> items = repository.getItems(true);
        Log.d("TAG", "subscribe: " + items);
        emitter.onNext(items);
    }
}
