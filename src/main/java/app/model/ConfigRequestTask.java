/*
 * Completes a pending event before it is dispatched. run stamps the event type on the event's
 * builder and picks a model name. It then fills a SystemInfo with the owner's app id and version,
 * the device language tags, the model name and hash, a version string and runtime info. It
 * attaches the SystemInfo to the pending event and hands the callback to the owner's dispatcher.
 * The language tags are built from the system configuration once and cached in a static field on
 * ConfigManager that every task shares. The callback must be a PendingEvent, or the cast in run
 * fails.
 */
package app.model;

import android.content.res.Resources;
import android.os.LocaleList;

import common.Checks;
import common.Logger;
import compat.ConfigurationLocales;
import compat.LocaleListView;
import compat.PlatformLocaleList;
import tasks.LocaleHelper;

import java.util.Locale;

public final class ConfigRequestTask implements Runnable {

    public final ConfigManager owner;
    public final TaskCallback callback;
    public final EventType event;
    public final String modelHash;

    public ConfigRequestTask(ConfigManager owner, TaskCallback callback, EventType event, String modelHash) {
        this.owner = owner;
        this.callback = callback;
        this.event = event;
        this.modelHash = modelHash;
    }

    @Override
    public final void run() {
        ConfigManager owner = this.owner;
        TaskCallback callback = this.callback;
        EventType event = this.event;
        String modelHash = this.modelHash;
        PendingEvent pendingEvent = (PendingEvent) callback;
        EventBuilder builder = pendingEvent.builder;
        builder.eventType = event;
        ModelDetails details = builder.details;
        int index = 0;
        String modelName;
        // The model name falls back to "NA" when the builder has no details or when the name is
        // null or empty. For example, a name of "" becomes "NA".
        if (details != null) {
            modelName = details.name;
            int flags = StringChecks.flags;
            if (modelName != null && !modelName.isEmpty()) {
                Checks.requireNotNull(modelName);
            } else {
                modelName = "NA";
            }
        } else {
            modelName = "NA";
        }
        SystemInfo systemInfo = new SystemInfo();
        systemInfo.appId = owner.appId;
        systemInfo.appVersion = owner.appVersion;
        TagList languageTags;
        // The device language tags are computed once and cached on the class.
        synchronized (ConfigManager.class) {
            languageTags = ConfigManager.languageTags;
            if (languageTags == null) {
                // Resources.getSystem() gives the system configuration, so the tags follow the
                // device's locale list rather than any per-app locale.
                LocaleList list = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                LocaleListView locales = new LocaleListView(new PlatformLocaleList(list));
                TagListBuilder tagBuilder = new TagListBuilder();
                // index starts at 0 from its declaration above. Each locale becomes a BCP 47
                // language tag such as en-US, added in list order.
                for (; index < locales.size(); index++) {
                    Locale locale = locales.locales.get(index);
                    Logger logger = LocaleHelper.logger;
                    tagBuilder.add(locale.toLanguageTag());
                }
                languageTags = tagBuilder.build();
                ConfigManager.languageTags = languageTags;
            }
        }
        systemInfo.languages = languageTags;
        systemInfo.enabled = Boolean.TRUE;
        systemInfo.modelName = modelName;
        systemInfo.modelHash = modelHash;
        // An explicit version override, when present, is used instead of the supplier's value.
        systemInfo.version = owner.versionOverride.isPresent() ? (String) owner.versionOverride.get() : owner.versionSupplier.get();
        Integer.valueOf(10).intValue();
        systemInfo.schemaVersion = 10;
        systemInfo.runtimeInfo = owner.runtimeInfo;
        pendingEvent.systemInfo = systemInfo;
        // The dispatcher gets the callback only after systemInfo is set on the pending event, so
        // it never sees the event without it.
        owner.dispatcher.submit(callback);
    }
}
