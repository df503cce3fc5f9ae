// Stand-in for Tink's OutputPrefixType proto enum (shrunk name).
package g5;

public enum s1_2 {
    RAW
}
