// Stand-in for a string-building helper folded into the code: appends text, a number, text.
package a1;

public final class b_2 {
    private b_2() {
    }

    public static void a(StringBuilder sb, String before, long value, String after) {
        sb.append(before);
        sb.append(value);
        sb.append(after);
    }
}
