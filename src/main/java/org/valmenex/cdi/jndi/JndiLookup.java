package org.valmenex.cdi.jndi;

import javax.naming.NamingException;

/**
 * A JndiLookup is used to lookup an object that implements
 * {@link javax.enterprise.inject.spi.BeanManager} in a JNDI context.
 *
 */
interface JndiLookup {

  /**
   * Looks up the object referenced by a given JNDI name.
   * @param name JNDI name
   * @return object
   * @throws NamingException if the lookup fails
   */
  Object lookup(String name) throws NamingException;
  
}
