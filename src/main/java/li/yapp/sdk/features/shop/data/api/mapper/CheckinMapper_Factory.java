/*
 * Supplies CheckinMapper objects, which take no constructor arguments, through one shared factory
 * object held in InstanceHolder; get builds a new mapper on each call.
 */
package li.yapp.sdk.features.shop.data.api.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckinMapper_Factory implements Factory<CheckinMapper> {
  @Override
  public CheckinMapper get() {
    return newInstance();
  }

  public static CheckinMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckinMapper newInstance() {
    return new CheckinMapper();
  }

  // Initialized once, on first access from create(), so every caller receives the same factory.
  public static final class InstanceHolder {
    public static final CheckinMapper_Factory INSTANCE = new CheckinMapper_Factory();
  }
}
