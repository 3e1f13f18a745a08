// Stand-in for the ad SDK's internal client (rf.f.b) that the loader builder (qf) is made with.
package z4;

public class bc0 {
}
