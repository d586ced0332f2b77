/*
 * Reports a finished update to ItemStore.update. It acts on completion because the Void stream
 * from UpdateEmitter carries no items, only a completion signal.
 */
package app.store.types;

import app.sticker.core.callback.ItemStore;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpdateCompletionObserver implements Observer<Void> {
    public final ItemStore callback;

    public UpdateCompletionObserver(ItemStore callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Void result) {
    }

    @Override
    public void onError(Throwable e) {
    }

    /**
     * With a null callback, completion has no effect.
     */
    @Override
    public void onComplete() {
        if (callback != null) {
            callback.update();
        }
    }
}
