/*
 * Registers lazily created RxJava schedulers with RxJavaPlugins when the class is first loaded and
 * keeps the computation, io and new-thread results in static fields. Each supplier returns the
 * instance held by a nested holder class, and the JVM creates that instance only when the holder
 * is first touched, which happens when RxJavaPlugins calls the supplier. The single scheduler is
 * initialized the same way but its result is not kept.
 */
package app.bootstrap;

import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Scheduler;

public final class SharedInstances {
    /**
     * Computation scheduler, or whatever an installed init handler made of it; secondaryProvider
     * holds the io one and tertiaryProvider the new-thread one.
     */
    public static final Scheduler primaryProvider;
    public static final Scheduler secondaryProvider;
    public static final Scheduler tertiaryProvider;

    /**
     * Suppliers map to holders: this one to the single scheduler, ThreadLocalRandomCallable to
     * computation, SerializerCallable to io and ClockCallable to new-thread.
     */
    public static final class DefaultCallable implements Supplier {
        @Override
        public final Object get() throws Exception {
            return ResultHolder.instance;
        }
    }

    public static final class ThreadLocalRandomCallable implements Supplier {
        @Override
        public final Object get() throws Exception {
            return JsonHolder.instance;
        }
    }

    public static final class SerializerCallable implements Supplier {
        @Override
        public final Object get() throws Exception {
            return CodecHolder.instance;
        }
    }

    public static final class ClockCallable implements Supplier {
        @Override
        public final Object get() throws Exception {
            return ClockHolder.instance;
        }
    }

    public static final class JsonHolder {
        public static final ComputationScheduler instance = new ComputationScheduler();
    }

    public static final class ResultHolder {
        public static final SingleScheduler instance = new SingleScheduler();
    }

    public static final class ClockHolder {
        public static final NewThreadScheduler instance = new NewThreadScheduler();
    }

    public static final class CodecHolder {
        public static final IoScheduler instance = new IoScheduler();
    }

    static {
        RxJavaPlugins.initSingleScheduler(new DefaultCallable());
        primaryProvider = RxJavaPlugins.initComputationScheduler(new ThreadLocalRandomCallable());
        secondaryProvider = RxJavaPlugins.initIoScheduler(new SerializerCallable());
        Scheduler i = TrampolineScheduler.instance();
        tertiaryProvider = RxJavaPlugins.initNewThreadScheduler(new ClockCallable());
    }
}
