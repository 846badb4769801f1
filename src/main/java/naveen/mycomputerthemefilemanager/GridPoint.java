/*
 * Mutable pair of int x and y values with no behaviour.
 */
package naveen.mycomputerthemefilemanager;

final class GridPoint {
   int x;
   int y;
}
