package unnamed;

/** Names a picture's file in FileNameDiskCache after its url. */
public class FileNameGenerator {
    public String generate(String imageUri) {
        return String.valueOf(imageUri.hashCode());
    }
}
