package unnamed;

// A TV show in the grid.
public class ShowItem {
    public final String name;

    public ShowItem(String name) {
        this.name = name;
    }
}
