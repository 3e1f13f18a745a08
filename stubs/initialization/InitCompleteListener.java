// Stand-in for the ad SDK's OnInitializationCompleteListener (no generated name appears in the
// code, so the readable one is the stand-in), called by v3.j_2.a.
package initialization;

public interface InitCompleteListener {
    void onInitComplete(InitResult initializationStatus);
}
