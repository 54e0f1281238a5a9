package org.valmenex.cdi;

import java.lang.annotation.Annotation;
import java.util.Set;

import javax.enterprise.inject.spi.BeanManager;

/**
 * A simple wrapper around an instance of {@link BeanManager} that provides
 * defaults for some of the attributes supplied to the lookup methods and
 * 'unwraps' results to produce object references rather than contextual
 * reference objects.
 *
 */
public interface SimpleBeanManager {

  /**
   * Gets the delegate bean manager being used by this instance.
   * @return bean manager
   */
  BeanManager getDelegate();
  
  /**
   * Gets a reference to a bean of the given type.
   * @param type bean type to lookup
   * @param qualifiers bean qualifiers
   * @return bean reference or {@code null} if no matching bean found
   * @throws IllegalArgumentException if {@code type} is {@code null} or if
   *    more than one bean is found
   * @throws ReferenceUnavailableException if a CDI provided reference is
   *    requested but the CDI context has not been activated for the current
   *    thread
   */
  <T> T getBean(Class<T> type, Annotation... qualifiers);
  
  /**
   * Gets a reference to a bean that is looked up by name.
   * @param name EL name of the bean to lookup
   * @param type expected bean type
   * @return bean reference or {@code null} if no matching bean found
   * @throws IllegalArgumentException if {@code type} is {@code null} or if
   *    more than one bean is found
   * @throws ReferenceUnavailableException if a CDI provided reference is
   *    requested but the CDI context has not been activated for the current
   *    thread
   */
  <T> T getBean(String name, Class<T> type);
  
  /**
   * Gets references to beans of given type.
   * @param type bean type to lookup
   * @param qualifiers bean qualifiers
   * @return set of bean references
   * @throws IllegalArgumentException if {@code type} is {@code null}
   * @throws ReferenceUnavailableException if a CDI provided reference is
   *    requested but the CDI context has not been activated for the current
   *    thread
   */
  <T> Set<T> getBeans(Class<T> type, Annotation... qualifiers);
  
}
