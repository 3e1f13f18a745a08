// Stand-in for Play Core's app update component: its provider gives the one AppUpdateManager.
package com.google.android.play.core.appupdate;

public final class AppUpdateComponent {
    public final Provider provider;

    public AppUpdateComponent(AppUpdateModule module) {
        this.provider = new Provider(module);
    }

    /** Builds the manager on first use and hands the same one out after. */
    public static final class Provider {
        private final AppUpdateModule module;
        private StoreAppUpdateManager manager;

        Provider(AppUpdateModule module) {
            this.module = module;
        }

        public synchronized Object get() {
            if (manager == null) {
                manager = new StoreAppUpdateManager(module.context);
            }
            return manager;
        }
    }
}
