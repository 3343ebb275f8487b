package app.bootstrap;

import instances.Clock;
import instances.Codec;
import instances.Constants;
import instances.Json;
import instances.Result;

import java.util.concurrent.Callable;

import plugins.ProviderFactory;

import providers.Provider;

/**
 * Each instance is created on first access to its holder class. Class initialization makes that
 * construction happen once and thread-safely.
 */
public final class SharedInstances {
    /**
     * These providers are filled in the static block. Creating a callable does not load its
     * holder; the holder's instance is built when call() first runs.
     */
    public static final Provider primaryProvider;
    public static final Provider secondaryProvider;
    public static final Provider tertiaryProvider;

    public static final class DefaultCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return ResultHolder.instance;
        }
    }

    public static final class ThreadLocalRandomCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return JsonHolder.instance;
        }
    }

    public static final class SerializerCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return CodecHolder.instance;
        }
    }

    public static final class ClockCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return ClockHolder.instance;
        }
    }

    public static final class JsonHolder {
        public static final Json instance = new Json();
    }

    public static final class ResultHolder {
        public static final Result instance = new Result();
    }

    public static final class ClockHolder {
        public static final Clock instance = new Clock();
    }

    public static final class CodecHolder {
        public static final Codec instance = new Codec();
    }

    static {
        ProviderFactory.create(new DefaultCallable());
        primaryProvider = ProviderFactory.create(new ThreadLocalRandomCallable());
        secondaryProvider = ProviderFactory.create(new SerializerCallable());
        int i = Constants.value;
        tertiaryProvider = ProviderFactory.create(new ClockCallable());
    }
}
