package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import platform.RandomSource;

import runtime.KotlinIntrinsics;

public final class ThreadLocalRandomSource extends RandomSource {
  @Override
  public final Random getRandom() {
    // ThreadLocalRandom.current() returns the calling thread's generator, so the result belongs to
    // that thread.
    Random current = ThreadLocalRandom.current();
    KotlinIntrinsics.checkNotNullExpressionValue(current, "current(...)");
    return current;
  }
}
