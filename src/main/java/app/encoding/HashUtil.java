package app.encoding;

public abstract class HashUtil {
    // Murmur3-style hash mixing (null counts as 0).
    public static int hash(Object object) {
        // Multiplies, rotates left by 15 and multiplies again; a null object hashes as 0.
        return (int) (Integer.rotateLeft((int) ((object == null ? 0 : object.hashCode()) * -862048943L), 15) * 461845907L);
    }
}
