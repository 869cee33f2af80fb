package unnamed;

// What the last VPN check found, and how a restricted build reacts to it.
public class VpnState {
    public static boolean detected;
    public static boolean restricted;
    public static boolean checkWhenRestricted;
}
