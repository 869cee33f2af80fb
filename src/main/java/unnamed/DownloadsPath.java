/*
 * Builds an app-wide Downloads directory path once, when the class is initialised, and exposes it
 * through a static field and getter. The same static block also resets several request-status
 * flags before any other code can read them.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public class DownloadsPath {
    public static boolean PRIMARY_FLAG;
    public static boolean SECONDARY_FLAG;
    public static boolean FRIEND;
    /**
     * Set during class initialisation and public, so other code can overwrite it; the getter then
     * returns the overwritten value.
     */
    public static String downloadsPath;
    public static boolean REQUEST_SENT;
    public static boolean REQUEST_ACCEPTED;

    static {
        // Return values are unused.
        StringLookup.lookup(-209706341239521L);
        // Each lookup runs during class initialisation, before the path below is built.
        StringLookup.lookup(-209607556991713L);
        StringLookup.lookup(-210376356137697L);
        StringLookup.lookup(-210294751759073L);
        StringLookup.lookup(-210530974960353L);
        StringLookup.lookup(-210470845418209L);
        StringLookup.lookup(-210462255483617L);
        StringLookup.lookup(-210097183263457L);
        StringLookup.lookup(-210075708426977L);
        StringLookup.lookup(-210135837969121L);
        StringLookup.lookup(-210247507118817L);
        StringLookup.lookup(-210938996853473L);
        StringLookup.lookup(-211080730774241L);
        StringLookup.lookup(-210672708881121L);
        StringLookup.lookup(-210711363586785L);
        StringLookup.lookup(-202718429448929L);
        StringLookup.lookup(-202645415004897L);
        StringLookup.lookup(-202808623762145L);
        StringLookup.lookup(-202800033827553L);
        StringLookup.lookup(-202825803631329L);
        StringLookup.lookup(-202314702523105L);
        StringLookup.lookup(-202357652196065L);
        StringLookup.lookup(-203186580884193L);
        StringLookup.lookup(-202933177813729L);
        StringLookup.lookup(-203779286371041L);
        StringLookup.lookup(-203955380030177L);
        StringLookup.lookup(-203616077613793L);
        StringLookup.lookup(-204290387479265L);
        StringLookup.lookup(-204054164277985L);
        StringLookup.lookup(-204883092966113L);
        StringLookup.lookup(-204973287279329L);
        StringLookup.lookup(-204548085517025L);
        StringLookup.lookup(-205411373943521L);
        StringLookup.lookup(-205535927995105L);
        // The trailing separator lets callers append a file name directly; for example, storage
        // root "/storage/emulated/0" gives "/storage/emulated/0/Download/".
        downloadsPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;
        // These assignments match Java's default false, but they make the starting state explicit.
        DownloadsPath.REQUEST_SENT = false;
        DownloadsPath.FRIEND = false;
        DownloadsPath.REQUEST_ACCEPTED = false;
    }

    /**
     * Returns the cached string without re-reading storage, so later changes to the storage
     * location are not reflected.
     */
    public static String getDownloadsPath() {
        return DownloadsPath.downloadsPath;
    }
}
