package org.valmenex.cdi;

/**
 * A {@code NoBeanManagerException} is thrown if a bean manager cannot
 * be found for a given entity that is expected to need CDI.
 *
 */
public class NoBeanManagerException extends RuntimeException {

  /**
   * Fixed so serialized instances stay compatible when the class is recompiled.
   */
  private static final long serialVersionUID = -2776535276682125856L;

}
