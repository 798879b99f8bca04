package features;

/** A named feature that a generator needs from the device. */
public class ModuleFeature {
    private final String name;

    public ModuleFeature(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
