// Stand-in for the Play services tasks OnCompleteListener.
package k5;

public interface d_2 {
    void q(i_2 task);
}
