package com.lanvodex.marketsurge.utils.rxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose subclasses get the error as its message text only. Completion needs no handling.
 */
public abstract class RxOberverver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        _onError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void _onNext(T t);

    public abstract void _onError(String msg);

    public abstract void _onSubscribe(Disposable d);
}
