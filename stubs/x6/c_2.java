// Stand-in for the Play Core tasks OnSuccessListener.
package x6;

public interface c_2 {
    void b(Object result);
}
