// Stand-in for a generic holder folded into AndroidX lifecycle under a generated name: a kind and
// one slot, m. LanguageActivity only stores the update module in it.
package androidx.lifecycle;

public final class p_2 {
    public final int kind;
    public Object m;

    public p_2(int kind) {
        this.kind = kind;
    }
}
