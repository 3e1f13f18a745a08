// Stand-in for Play Core's holder of the shared app update component.
package m6;

import n6.x0_2;

public final class d_2 {
    public static x0_2 a;

    private d_2() {
    }
}
