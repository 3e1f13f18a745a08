// Stand-in for Play Core's app update component: r provides the one AppUpdateManager.
package n6;

import m6.f_2;
import m6.i_2;

public final class x0_2 {
    public final Provider r;

    public x0_2(i_2 module) {
        this.r = new Provider(module);
    }

    /** Builds the manager on first use and hands the same one out after. */
    public static final class Provider {
        private final i_2 module;
        private f_2 manager;

        Provider(i_2 module) {
            this.module = module;
        }

        public synchronized Object zza_5() {
            if (manager == null) {
                manager = new f_2(module.a);
            }
            return manager;
        }
    }
}
