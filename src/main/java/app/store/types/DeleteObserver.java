/*
 * Receives the result of an ItemDao delete and hands it to ItemStore.delete.
 */
package app.store.types;

import app.sticker.core.callback.ItemStore;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DeleteObserver implements Observer<Integer> {
    public final ItemStore callback;

    public DeleteObserver(ItemStore callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Integer result) {
        // A null callback is allowed and the result is then dropped; subscribe, error and complete
        // events take no action.
        if (callback != null) {
            callback.delete(result);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
