package li.yapp.sdk.analytics;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

/**
 * Assisted factory of YappliDataHubProxy.Worker; the worker factory creates the worker through it
 * with the Context and WorkerParameters that WorkManager hands over.
 */
@AssistedFactory
public interface YappliDataHubProxy_Worker_AssistedFactory extends WorkerAssistedFactory<YappliDataHubProxy.Worker> {
}
