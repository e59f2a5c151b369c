/*
 * Wraps the Optional-valued stream from the call adapter and, when subscribed, puts Bound between
 * it and the caller's observer. Bound unwraps each Optional to a possibly null value and passes
 * itself downstream as the Disposable. If an owner was set, Bound also registers as a lifecycle
 * observer until the stream ends or is disposed.
 */
package com.zaltabex.lib_net.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Optional;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The result of an ApiService call: runs the request when subscribed and delivers the envelope's
 * data (null when it has none) on the main thread. with(owner) ties it to a lifecycle: it is
 * disposed, and delivers nothing more, when the owner is destroyed.
 */
public class NetObservable<T> extends Observable<T> {

    private final Observable<Optional<T>> source;
    private final LifecycleOwner owner;

    NetObservable(Observable<Optional<T>> source, LifecycleOwner owner) {
        this.source = source;
        this.owner = owner;
    }

    /**
     * Returns a new instance sharing the same source instead of changing this one, so the unbound
     * original can still be subscribed on its own.
     */
    public NetObservable<T> with(LifecycleOwner owner) {
        return new NetObservable<>(source, owner);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new Bound<>(observer, owner == null ? null : owner.getLifecycle()));
    }

    private static final class Bound<T> implements Observer<Optional<T>>, Disposable, LifecycleEventObserver {
        private final Observer<? super T> downstream;
        private final Lifecycle lifecycle;
        private Disposable upstream;

        Bound(Observer<? super T> downstream, Lifecycle lifecycle) {
            this.downstream = downstream;
            this.lifecycle = lifecycle;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // downstream receives this Bound rather than d, so disposing from downstream also
            // removes the lifecycle observer.
            downstream.onSubscribe(this);
            if (lifecycle != null) {
                // An owner already destroyed at subscription time disposes the request at once,
                // instead of adding an observer that would never hear ON_DESTROY.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    d.dispose();
                } else {
                    lifecycle.addObserver(this);
                }
            }
        }

        @Override
        public void onNext(Optional<T> value) {
            downstream.onNext(value.orElse(null));
        }

        @Override
        public void onError(Throwable e) {
            unbind();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            unbind();
            downstream.onComplete();
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void dispose() {
            // Cancels the upstream request, then drops the lifecycle observer; this runs both when
            // downstream disposes and on ON_DESTROY.
            upstream.dispose();
            unbind();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        private void unbind() {
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }
}
