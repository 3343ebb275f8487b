/*
 * Base activity that connects FullScreenFragmentActivity to Hilt and reports start and stop events
 * to ApplicationStateMonitor. The constructor registers a context-available listener,
 * componentManager() creates one ActivityComponentManager on first use under double-checked
 * locking, and inject() hands the activity to the component's injector a single time. ViewModels
 * are created through Hilt's activity factory, which wraps the default factory.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.hilt.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_FullScreenFragmentActivity extends FragmentActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Declared volatile so that a manager published by one thread is seen fully built by another
     * thread's unlocked first check.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    /**
     * Set by inject() so that fields are injected at most once per activity instance.
     */
    public boolean injected = false;
    /**
     * Private monitor for creating the manager, separate from the activity's own lock.
     */
    public final Object lock = new Object();
    public Trace _nr_trace;

    public Hilt_FullScreenFragmentActivity() {
        addOnContextAvailableListener(new HiltActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while the manager is still null. The second check inside it stops
        // two threads that both saw null from creating two managers.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so ViewModels requested for this activity go
        // through Hilt first.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a repeated call returns at once.
            this.injected = true;
            ((FullScreenFragmentActivity_GeneratedInjector) generatedComponent()).injectFullScreenFragmentActivity((FullScreenFragmentActivity) this);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onStart() {
        super.onStart();
        // Runs after super.onStart(), so the monitor learns of the start only once the activity
        // has started; onStop follows the same order.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public void _nr_setTrace(Trace trace) {
        try {
            // Stores the trace handed in by the monitoring agent; any exception during the
            // assignment is swallowed.
            _nr_trace = trace;
        } catch (Exception unused) {
        }
    }
}
