// Stand-in for the ad SDK's internal client registry: f = the one instance, b = its client.
package z4;

public class rf {
    public static final rf f = new rf();
    public final bc0 b = new bc0();
}
