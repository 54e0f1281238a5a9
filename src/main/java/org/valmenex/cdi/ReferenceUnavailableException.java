package org.valmenex.cdi;

/**
 * A {@code ReferenceUnavailableException} is thrown if a bean reference is
 * requested but the context of the bean's scope is not active.
 *
 */
public class ReferenceUnavailableException extends RuntimeException {

  /**
   * Fixed for serialization compatibility.
   */
  private static final long serialVersionUID = 4184407520370528735L;

  /** @param cause the reason the reference is unavailable */
  public ReferenceUnavailableException(Throwable cause) {
    // Only the cause is kept, and the message is taken from it.
    super(cause);
  }

}
