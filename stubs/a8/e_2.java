// Stand-in for OkDownload's OkDownload singleton under its generated name: a() is with(), a is
// the download dispatcher.
package a8;

public class e_2 {
    private static e_2 instance;
    public final f8.b_2 a = new f8.b_2();

    public static synchronized e_2 a() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }
}
