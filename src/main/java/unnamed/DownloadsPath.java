package unnamed;

import android.os.Environment;

import java.io.File;

public class DownloadsPath {
    public static boolean PRIMARY_FLAG;
    public static boolean SECONDARY_FLAG;
    public static boolean FRIEND;
    public static String downloadsPath;
    public static boolean REQUEST_SENT;
    public static boolean REQUEST_ACCEPTED;

    static {
        // Return values are unused.
        EncodedStrings.decode(-209706341239521L);
        // Any exception thrown by these calls aborts class loading, and downloadsPath is never
        // set.
        EncodedStrings.decode(-209607556991713L);
        EncodedStrings.decode(-210376356137697L);
        EncodedStrings.decode(-210294751759073L);
        EncodedStrings.decode(-210530974960353L);
        EncodedStrings.decode(-210470845418209L);
        EncodedStrings.decode(-210462255483617L);
        EncodedStrings.decode(-210097183263457L);
        EncodedStrings.decode(-210075708426977L);
        EncodedStrings.decode(-210135837969121L);
        EncodedStrings.decode(-210247507118817L);
        EncodedStrings.decode(-210938996853473L);
        EncodedStrings.decode(-211080730774241L);
        EncodedStrings.decode(-210672708881121L);
        EncodedStrings.decode(-210711363586785L);
        EncodedStrings.decode(-202718429448929L);
        EncodedStrings.decode(-202645415004897L);
        EncodedStrings.decode(-202808623762145L);
        EncodedStrings.decode(-202800033827553L);
        EncodedStrings.decode(-202825803631329L);
        EncodedStrings.decode(-202314702523105L);
        EncodedStrings.decode(-202357652196065L);
        EncodedStrings.decode(-203186580884193L);
        EncodedStrings.decode(-202933177813729L);
        EncodedStrings.decode(-203779286371041L);
        EncodedStrings.decode(-203955380030177L);
        EncodedStrings.decode(-203616077613793L);
        EncodedStrings.decode(-204290387479265L);
        EncodedStrings.decode(-204054164277985L);
        EncodedStrings.decode(-204883092966113L);
        EncodedStrings.decode(-204973287279329L);
        EncodedStrings.decode(-204548085517025L);
        EncodedStrings.decode(-205411373943521L);
        EncodedStrings.decode(-205535927995105L);
        // Computed once at class load and never refreshed. With storage at /storage/emulated/0 it
        // yields "/storage/emulated/0/Download/"; the trailing separator lets callers append a
        // file name directly.
        downloadsPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;
        // Java already defaults these to false, as it does the unassigned PRIMARY_FLAG and
        // SECONDARY_FLAG, so every flag starts false.
        DownloadsPath.REQUEST_SENT = false;
        DownloadsPath.FRIEND = false;
        DownloadsPath.REQUEST_ACCEPTED = false;
    }

    public static String getDownloadsPath() {
        return DownloadsPath.downloadsPath;
    }
}
