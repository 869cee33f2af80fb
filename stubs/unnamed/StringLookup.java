// Stand-in for the app's hidden-string table: it decodes nothing and hands back the key as text.
package unnamed;

public class StringLookup {

    public static String lookup(long key) {
        return String.valueOf(key);
    }
}
