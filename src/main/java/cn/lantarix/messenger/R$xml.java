/*
 * Holds the identifier 0x7f140000 for the file_paths XML resource, entry 0 of type 0x14.
 */
package cn.lantarix.messenger;

/** Application-specific resources. */
public final class R$xml {
  private R$xml() {}

  public static final int file_paths=0x7f140000;

}
