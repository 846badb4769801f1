/*
 * Three int constants, which the compiler copies into every caller that reads them.
 */
package android.support.v7.a;

public final class i {
  public static final int a = 2131558415;
  public static final int b = 2131558418;
  public static final int c = 2131558419;
}
