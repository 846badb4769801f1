/*
 * Mutable group of three float values, x, y and z, with no behaviour.
 */
package naveen.mycomputerthemefilemanager;

final class Vector3 {
   float x;
   float y;
   float z;
}
