// Stand-in for Firebase A/B Testing's AbtException.
package a7;

public class a_2 extends Exception {
}
