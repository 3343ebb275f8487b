/*
 * Sets the client field of a YLNotificationDialogFragment: injectMembers takes a value from
 * clientProvider and writes it straight into the field through the static injectClient.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class YLNotificationDialogFragment_MembersInjector implements MembersInjector<YLNotificationDialogFragment> {
  public final Provider<OkHttpClient> clientProvider;

  public YLNotificationDialogFragment_MembersInjector(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<YLNotificationDialogFragment> create(Provider<OkHttpClient> clientProvider) {
    return new YLNotificationDialogFragment_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(YLNotificationDialogFragment instance) {
    // The provider is asked on every call; no client is cached here.
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(YLNotificationDialogFragment instance, OkHttpClient client) {
    instance.client = client;
  }
}
