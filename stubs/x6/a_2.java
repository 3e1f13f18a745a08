// Stand-in for the Play Core tasks OnCompleteListener, also named events.PlayerEventListener.
package x6;

public interface a_2 {
    void e(l_2 task);
}
