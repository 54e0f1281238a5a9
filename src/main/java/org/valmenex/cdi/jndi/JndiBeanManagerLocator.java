package org.valmenex.cdi.jndi;

import javax.enterprise.inject.spi.BeanManager;
import javax.naming.NamingException;

import org.valmenex.cdi.BeanManagerLocator;
import org.valmenex.cdi.DelegatingSimpleBeanManager;
import org.valmenex.cdi.NoBeanManagerException;
import org.valmenex.cdi.SimpleBeanManager;

/**
 * A {@link BeanManagerLocator} that looks up the bean manager in the JNDI
 * naming context of the running application.
 *
 */
public class JndiBeanManagerLocator implements BeanManagerLocator {

  private final JndiLookup jndi = new InitialContextJndiLookup();

  @Override
  public BeanManager getBeanManager() {
    try {
      // The standard JNDI name for the bean manager; a non-BeanManager bound there gives
      // ClassCastException instead.
      return (BeanManager) jndi.lookup("java:comp/BeanManager");
    } catch (NamingException ex) {
      // initCause returns Throwable, so the cast restores the type while keeping the naming
      // exception as cause.
      throw (NoBeanManagerException) new NoBeanManagerException().initCause(ex);
    }
  }

  @Override
  public SimpleBeanManager getSimpleBeanManager() {
    // Every call looks the manager up again and wraps it anew.
    return new DelegatingSimpleBeanManager(getBeanManager());
  }

}
