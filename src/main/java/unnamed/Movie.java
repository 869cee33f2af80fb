package unnamed;

// A favourite movie stored on the device.
public class Movie {
    public final String title;

    public Movie(String title) {
        this.title = title;
    }
}
