// Stand-in for Tink's KeyData.KeyMaterialType proto enum (shrunk name).
package g5;

public enum w0_2 {
    SYMMETRIC
}
