/*
 * Delivers the item list from a ListEmitter query to ItemStore.query.
 */
package app.store.types;

import java.util.List;

import app.sticker.core.callback.ItemStore;
import sticker.model.ItemRecord;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ListObserver implements Observer<List<ItemRecord>> {
    public final ItemStore callback;

    public ListObserver(ItemStore callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(List<ItemRecord> items) {
        // With a null callback the list is dropped; subscribe, error and complete events take no
        // action.
        if (callback != null) {
            callback.query(items);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
