/*
 * Declares an interface with no members, so implementers need provide no methods.
 */
package com.garbevio.vlcamera.support;

public interface SelectionListener {
}
