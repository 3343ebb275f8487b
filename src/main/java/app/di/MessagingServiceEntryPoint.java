/*
 * Joins Hilt's component marker to the Firebase messaging service's generated injector.
 */
package app.di;

import li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector;

public abstract class MessagingServiceEntryPoint implements dagger.hilt.internal.GeneratedComponent, YLFirebaseMessagingService_GeneratedInjector {
}
