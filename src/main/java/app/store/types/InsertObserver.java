/*
 * Passes the id emitted after an ItemDao insert to ItemStore.insert. A null callback drops it, and
 * subscribe, error and complete events take no action.
 */
package app.store.types;

import app.sticker.core.callback.ItemStore;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InsertObserver implements Observer<Long> {
    public final ItemStore callback;

    public InsertObserver(ItemStore callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Long id) {
        if (callback != null) {
            callback.insert(id);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
