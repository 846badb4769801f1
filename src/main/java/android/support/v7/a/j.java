/*
 * Four int constants; callers hold inlined copies, so changing one requires recompiling them.
 */
package android.support.v7.a;

public final class j {
  public static final int a = 2131624140;
  public static final int b = 2131624177;
  public static final int c = 2131624209;
  public static final int d = 2131624221;
}
